/*
 * Helpers for screen-reader support: detecting spoken feedback from the accessibility service, and
 * moving accessibility focus to a view.
 */
package us.zoom.androidlib.utils;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

public class ZmAccessibilityUtils {

    /**
     * Spoken feedback means accessibility is on with touch exploration, as a screen reader sets it.
     */
    public static boolean isSpokenFeedbackEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Both conditions must hold; accessibility that is on without touch exploration counts as
        // no spoken feedback.
        return manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    public static void sendAccessibilityFocusEvent(View view) {
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }
}
