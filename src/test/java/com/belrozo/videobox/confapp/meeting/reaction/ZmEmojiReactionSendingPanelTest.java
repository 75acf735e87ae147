/*
 * Tests the emoji reaction sending panel under Robolectric through a recording listener. Static
 * meeting state and singletons are reset before each test, and then a panel is built in a bare
 * Activity and its buttons are clicked. The test compares the listener calls, the logged tap ids,
 * the selection state and which of the four sections are visible. The meeting flags decide the
 * starting selection and the visible sections, so each test sets them before building the panel.
 */
package com.belrozo.videobox.confapp.meeting.reaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstanceMgr;
import com.belrozo.videobox.ptapp.ZoomLogEventTracking;
import com.belrozo.videobox.util.PreferenceUtil;
import com.belrozo.videobox.util.SkinToneUtil;
import com.belrozo.videobox.utils.meeting.MeetingStateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import meeting.state.common.util.ConfStateHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import us.zoom.videomeetings.R;

@RunWith(RobolectricTestRunner.class)
public class ZmEmojiReactionSendingPanelTest {

    Activity activity;
    /**
     * Records listener calls in order: "id,tone,clear" for reactions, "hand true" or "hand false"
     * for the hand, and "more" for the More button.
     */
    List<String> calls = new ArrayList<>();
    /**
     * Value that onRaiseHand returns; false makes the panel refuse to select the hand.
     */
    boolean acceptHand = true;

    ZmEmojiReactionSendingPanel.OnSelectListener listener = new ZmEmojiReactionSendingPanel.OnSelectListener() {
        public void onSelectVideoEmojiReaction(int id, int tone, boolean clear) {
            calls.add(id + "," + tone + "," + clear);
        }

        public void onSelectVideoEmojiReaction(String emoji) {
        }

        public boolean onRaiseHand(boolean done) {
            calls.add("hand " + done);
            return acceptHand;
        }

        public void onMoreEmojiClick() {
            calls.add("more");
        }
    };

    @Before
    public void setUp() {
        // These statics carry over between tests, so each is reset before a new Activity is built.
        ZmEmojiReactionMgr.instance = null;
        ConfInstanceMgr.instance = null;
        GRMgr.instance = null;
        MeetingStateUtil.myHandRaised = false;
        MeetingStateUtil.bulletEmojiMode = false;
        MeetingStateUtil.raiseHandInViewOnlyMeeting = false;
        ConfStateHelper.inAlternateSession = false;
        ZoomLogEventTracking.tapReactions.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds a panel in the default usage with the recording listener and makes it the activity's
     * content.
     */
    ZmEmojiReactionSendingPanel panel() {
        ZmEmojiReactionSendingPanel panel = new ZmEmojiReactionSendingPanel(activity);
        panel.setListener(listener);
        activity.setContentView(panel);
        return panel;
    }

    @Test
    public void tapsSendReactionsAndShowTheSelection() {
        ZmEmojiReactionSendingPanel p = panel();
        // A first tap on yes sends id 2 with clear true and selects it. A second tap sends id 0
        // and leaves it unselected. Only two of these taps reach the tap log.
        p.mBtnClap.performClick();
        p.yesBg.performClick();
        assertTrue(p.yesBg.isSelected());
        p.yesBg.performClick();
        p.raiseHandBg.performClick();
        p.mBtnMore.performClick();
        assertEquals(Arrays.asList("1,1,false", "2,1,true", "0,1,true", "hand true", "more"), calls);
        assertEquals(Arrays.asList(92, 84), ZoomLogEventTracking.tapReactions);
        assertFalse(p.yesBg.isSelected());
        // Raising the hand selects it and switches its label and content description to the
        // lowering wording.
        assertTrue(p.raiseHandBg.isSelected());
        assertEquals("Lower Hand", p.mBtnRaiseHand.getText().toString());
        assertEquals("Lower Hand button", p.raiseHandBg.getContentDescription().toString());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void clapThumbupAndHandCarryTheStoredSkinTone() {
        // Clap and thumb-up carry the stored tone 4, while joy sends tone 1.
        PreferenceUtil.getPreferences().edit().putInt(SkinToneUtil.KEY_SKIN_TONE, 4).commit();
        ZmEmojiReactionSendingPanel p = panel();
        p.mBtnClap.performClick();
        p.mBtnThumbup.performClick();
        p.mBtnJoy.performClick();
        assertEquals(Arrays.asList("1,4,false", "2,4,false", "4,1,false"), calls);
        assertEquals(Arrays.asList(92, 90, 98), ZoomLogEventTracking.tapReactions);
        // The xhdpi qualifier fixes the density, so the toned icon colours and the hand's 40-pixel
        // width are predictable.
        assertEquals(0xFFD5AB88, centerColor(p.mBtnClap.getDrawable()));
        Drawable hand = p.mBtnRaiseHand.getCompoundDrawables()[0];
        assertEquals(0xFFD5AB88, centerColor(hand));
        assertEquals(40, hand.getBounds().width());
    }

    @Test
    public void feedbackAndHandShareOneSelectionAndHandNeedsConsent() {
        ZmEmojiReactionSendingPanel p = panel();
        // A refused hand stays unselected. Feedback buttons and the hand share one selection:
        // slower replaces coffee, and an accepted hand replaces slower. A second tap on the hand
        // sends false and restores the raise wording.
        acceptHand = false;
        p.raiseHandBg.performClick();
        assertFalse(p.raiseHandBg.isSelected());
        p.coffeeBg.performClick();
        p.slowerBg.performClick();
        assertFalse(p.coffeeBg.isSelected());
        assertTrue(p.slowerBg.isSelected());
        acceptHand = true;
        p.raiseHandBg.performClick();
        assertFalse(p.slowerBg.isSelected());
        p.raiseHandBg.performClick();
        assertEquals(Arrays.asList("hand true", "9,1,true", "5,1,true", "hand true", "hand false"), calls);
        assertEquals(Arrays.asList(93, 86), ZoomLogEventTracking.tapReactions);
        assertFalse(p.raiseHandBg.isSelected());
        assertEquals("Raise Hand", p.mBtnRaiseHand.getText().toString());

        // Without a listener, a tap neither selects nor logs.
        p.setListener(null);
        p.fasterBg.performClick();
        assertFalse(p.fasterBg.isSelected());
        assertEquals(2, ZoomLogEventTracking.tapReactions.size());
    }

    @Test
    public void selectionStartsFromMyOwnUser() {
        CmmUser me = ConfInstanceMgr.getInstance().getUserList().getMyself();
        // The starting selection is read from the user's own feedback, so feedback 4 selects
        // faster.
        me.feedback = 4;
        ZmEmojiReactionSendingPanel cleared = panel();
        assertTrue(cleared.fasterBg.isSelected());
        // After feedback is cleared and updateCurrentStatus rereads it, tapping faster selects it
        // and sends id 4 rather than a deselect.
        me.feedback = 0;
        cleared.updateCurrentStatus();
        cleared.fasterBg.performClick();
        assertEquals(Arrays.asList("4,1,true"), calls);
        me.feedback = 4;
        // A raised hand on the user wins over that user's feedback.
        me.raiseHandState = true;
        ZmEmojiReactionSendingPanel p = panel();
        assertTrue(p.raiseHandBg.isSelected());
        assertFalse(p.fasterBg.isSelected());
        // In an alternate session the user's raiseHandState is ignored and
        // MeetingStateUtil.myHandRaised decides, but only while a myself user exists.
        ConfStateHelper.inAlternateSession = true;
        assertTrue(panel().fasterBg.isSelected());
        MeetingStateUtil.myHandRaised = true;
        assertTrue(panel().raiseHandBg.isSelected());
        ConfInstanceMgr.getInstance().userList.myself = null;
        assertFalse(panel().raiseHandBg.isSelected());
    }

    @Test
    public void sectionsFollowUsageAndMeetingSettings() {
        ZmEmojiReactionSendingPanel p = new ZmEmojiReactionSendingPanel(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.zm_usage, "toolbar").build());
        // shown spells the emojis, feedback, hand and More sections as V or G; the toolbar usage
        // shows only the emojis.
        assertEquals("VGGG", shown(p));
        // Normal video reactions show the hand, and useAllEmojis adds More. With no default
        // conference context and nvf reactions on, feedback shows as well.
        ZmEmojiReactionMgr.getInstance().videoEmojiCtrl.normalVideoEmojiReactionEnabled = true;
        ConfInstanceMgr.getInstance().confContext.useAllEmojis = true;
        assertEquals("VGVV", shown(panel()));
        ConfInstanceMgr.getInstance().confContext.useAllEmojis = false;
        assertEquals("VGVG", shown(panel()));
        ConfInstanceMgr.getInstance().defaultConfContext = null;
        ZmEmojiReactionMgr.getInstance().videoEmojiCtrl.nvfVideoEmojiReactionEnabled = true;
        assertEquals("VVVV", shown(panel()));
    }

    @Test
    public void bulletModeHidesFeedbackAndChecksPermissions() {
        // Bullet mode hides feedback. Being in GR during an alternate session hides the hand too.
        // A view-only meeting that allows raising hands brings the hand back, but only while
        // bullet emojis are allowed now.
        MeetingStateUtil.bulletEmojiMode = true;
        ZmEmojiReactionMgr.getInstance().bulletEmojiCtrl.bulletEmojiAllowdNow = true;
        assertEquals("VGVG", shown(panel()));
        GRMgr.getInstance().inGR = true;
        ConfStateHelper.inAlternateSession = true;
        assertEquals("GGGG", shown(panel()));
        ConfInstanceMgr.getInstance().confContext.viewOnlyMeeting = true;
        MeetingStateUtil.raiseHandInViewOnlyMeeting = true;
        assertEquals("GGVG", shown(panel()));
        ZmEmojiReactionMgr.getInstance().bulletEmojiCtrl.bulletEmojiAllowdNow = false;
        assertEquals("GGGG", shown(panel()));
    }

    @Test
    public void toolbarPanelFocusesClapForSpokenFeedback() {
        // With touch exploration on, toggling visibility focuses the clap button only on the
        // toolbar panel.
        AccessibilityManager am = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
        shadowOf(am).setEnabled(true);
        shadowOf(am).setTouchExplorationEnabled(true);
        ZmEmojiReactionSendingPanel more = panel();
        more.setVisibility(View.GONE);
        more.setVisibility(View.VISIBLE);
        assertFalse(more.mBtnClap.isAccessibilityFocused());
        ZmEmojiReactionSendingPanel p = new ZmEmojiReactionSendingPanel(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.zm_usage, "toolbar").build());
        activity.setContentView(p);
        p.setVisibility(View.GONE);
        p.setVisibility(View.VISIBLE);
        assertTrue(p.mBtnClap.isAccessibilityFocused());
    }

    static int centerColor(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Draws a copy so that the original's bounds, which are checked afterwards for the hand,
        // are not overwritten with 40x40.
        Drawable copy = drawable.getConstantState().newDrawable();
        copy.setBounds(0, 0, 40, 40);
        copy.draw(new Canvas(bitmap));
        return bitmap.getPixel(20, 20);
    }

    static String shown(ZmEmojiReactionSendingPanel p) {
        String s = "";
        for (View v : new View[] {p.emojis, p.feedBacks, p.raiseHandBg, p.mMoreArea}) {
            s += v.getVisibility() == View.VISIBLE ? "V" : "G";
        }
        return s;
    }
}
