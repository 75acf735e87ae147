/*
 * Tests the cart screen's generated view binding under Robolectric. One test sets the inflated
 * root as activity content and finds the PayPal button, scroll container and web view through both
 * the binding and findViewById. One inflates straight into a parent, and one detaches a view and
 * checks that bind refuses the tree. Each test builds a bare Activity, so only the layout and the
 * binding are exercised.
 */
package com.app.EdugorillaTest1.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.EdugorillaTest1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityCartBindingTest {

    @Test
    public void bindsTheCartScreenSetAsContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityCartBinding binding = ActivityCartBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());

        // android.R.id.content is the frame that setContentView fills, so its first child must be
        // the very binding root.
        assertSame(binding.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(binding.btnPaypal, activity.findViewById(R.id.btn_paypal));
        assertEquals("PayPal", binding.btnPaypal.getText().toString());
        // mainContainer must be the scroll view's direct first child, not nested deeper.
        assertSame(binding.mainContainer, binding.nestedScrollView.getChildAt(0));
        assertSame(binding.wvPaypalPaymentGateway, activity.findViewById(R.id.wv_paypal_payment_gateway));
    }

    @Test
    public void inflateAttachesToTheParentOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        ActivityCartBinding binding = ActivityCartBinding.inflate(LayoutInflater.from(activity), parent, true);
        // With attachToParent true, the inflater itself adds the root; a count of 1 shows it is
        // added exactly once.
        assertEquals(1, parent.getChildCount());
        assertSame(binding.getRoot(), parent.getChildAt(0));
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityCartBinding binding = ActivityCartBinding.inflate(activity.getLayoutInflater());
        ((ViewGroup) binding.btnCod.getParent()).removeView(binding.btnCod);
        try {
            ActivityCartBinding.bind(binding.getRoot());
            fail();
        } catch (NullPointerException e) {
            // The message must end with the absent view's resource name, id/btn_cod here, so the
            // failure says which view was not found.
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/btn_cod"));
        }
    }
}
