package com.belrozo.videobox.example;

import android.app.Activity;

import com.app.EdugorillaTest1.databinding.ActivityCartBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the callers of each component under Robolectric and prints what came back. Started by
 * the README's example command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoBoxExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        cart(activity);
    }

    public static void cart(Activity activity) {
        ActivityCartBinding binding = ActivityCartBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        System.out.println("cart: root " + binding.getRoot().getClass().getSimpleName()
                + ", loader " + binding.MKLoaderApply.getClass().getSimpleName()
                + ", buttons " + binding.btnApply.getText() + " / " + binding.btnPaypal.getText() + " / " + binding.btnCod.getText()
                + ", scroll holds main container: " + (binding.nestedScrollView.getChildAt(0) == binding.mainContainer));
    }
}
