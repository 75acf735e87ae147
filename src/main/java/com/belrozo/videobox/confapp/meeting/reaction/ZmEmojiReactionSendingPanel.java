/*
 * Shows a meeting reaction panel with a row of quick emoji buttons, toggleable feedback buttons
 * (yes, no, slower, faster, coffee) and a raise-hand button, and forwards each tap to an
 * OnSelectListener. Which groups are visible depends on the usage read from layout attributes and
 * on meeting state queried from ConfInstanceMgr, ZmEmojiReactionMgr and the state helpers. The
 * selectedId field tracks the one feedback or raise-hand choice that is on: updateCurrentStatus
 * seeds it from the local user, onClick changes it, and refreshBtnState pushes it into the
 * selected flags and the raise/lower hand label. Taps do nothing until a listener is set.
 */
package com.belrozo.videobox.confapp.meeting.reaction;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstanceMgr;
import com.belrozo.videobox.ptapp.ZoomLogEventTracking;
import com.belrozo.videobox.util.SkinToneUtil;
import com.belrozo.videobox.utils.meeting.MeetingStateUtil;

import meeting.state.common.util.ConfStateHelper;

import us.zoom.androidlib.utils.ZmAccessibilityUtils;
import us.zoom.androidlib.utils.ZmUIUtils;
import us.zoom.videomeetings.R;

/**
 * A LinearLayout that inflates its own children and acts as the single click listener for every
 * button it wires, dispatching on the tapped view's id.
 */
public class ZmEmojiReactionSendingPanel extends LinearLayout implements View.OnClickListener {

    /**
     * Values of the zm_usage styleable attribute: USAGE_MORE shows the full panel driven by
     * meeting state, and USAGE_TOOLBAR shows only the quick emoji row.
     */
    public static final int USAGE_MORE = 0;
    public static final int USAGE_TOOLBAR = 1;
    /**
     * Edge length, in dp, of the raise-hand icon; it is converted to pixels before the drawable
     * bounds are set.
     */
    public static final int RAISE_HAND_DRAWABLE_SIZE_DP = 20;

    public ImageView mBtnHeart;
    public ImageView mBtnJoy;
    public ImageView mBtnOpenMouth;
    public ImageView mBtnTada;
    public ImageView mBtnClap;
    public ImageView mBtnThumbup;
    public ImageView mBtnMore;
    /**
     * Container for the more-emojis button; it is shown only in the non-bullet USAGE_MORE layout
     * when the conference context allows all emojis.
     */
    public View mMoreArea;

    /**
     * The group holding the quick emoji buttons and the group holding the feedback buttons;
     * refreshBtnVisibility shows or hides each as a whole.
     */
    public View emojis;
    public View feedBacks;

    public TextView mBtnRaiseHand;
    /**
     * Tappable backgrounds of the feedback and raise-hand buttons; these receive the clicks and
     * carry the selected state, while selectedId stores the ids of the inner btn views rather than
     * these ids.
     */
    public View yesBg;
    public View noBg;
    public View slowerBg;
    public View fasterBg;
    public View raiseHandBg;
    public View coffeeBg;

    /**
     * Id of the active feedback or raise-hand button (R.id.btnYes, R.id.btnRaiseHand and so on),
     * or -1 when none is active; being a single int, it allows at most one active choice.
     */
    public int selectedId = -1;

    /**
     * Receives every tap; while it is null, onClick returns at once, so nothing is sent, tracked
     * or refreshed.
     */
    public OnSelectListener mListener;

    public int mUsage = USAGE_MORE;

    /**
     * With no attributes, mUsage keeps its USAGE_MORE default.
     */
    public ZmEmojiReactionSendingPanel(Context context) {
        super(context);
        init(context, null);
    }

    public ZmEmojiReactionSendingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ZmEmojiReactionSendingPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflation must come first because every findViewById below looks up views from the inflated
     * layout; the usage is read next so that refreshBtnVisibility at the end sees its final value.
     */
    private void init(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.zm_emoji_reaction_sending_panel, this);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ZmEmojiReactionSendingPanel);
            mUsage = ta.getInt(R.styleable.ZmEmojiReactionSendingPanel_zm_usage, USAGE_MORE);
            // Recycling hands the TypedArray back to the framework, so it must not be read after
            // this call.
            ta.recycle();
        }

        emojis = findViewById(R.id.emojis);

        mBtnHeart = findViewById(R.id.btnHeart);
        mBtnJoy = findViewById(R.id.btnJoy);
        mBtnOpenMouth = findViewById(R.id.btnOpenMouth);
        mBtnTada = findViewById(R.id.btnTada);
        mBtnClap = findViewById(R.id.btnClap);
        mBtnThumbup = findViewById(R.id.btnThumbup);
        mBtnMore = findViewById(R.id.btnMoreEmojis);
        mMoreArea = findViewById(R.id.moreArea);
        feedBacks = findViewById(R.id.feedbacks);
        mBtnRaiseHand = findViewById(R.id.btnRaiseHand);

        yesBg = findViewById(R.id.yesBg);
        noBg = findViewById(R.id.noBg);
        slowerBg = findViewById(R.id.slowerBg);
        fasterBg = findViewById(R.id.fasterBg);
        raiseHandBg = findViewById(R.id.raiseHandBg);
        coffeeBg = findViewById(R.id.coffeeBg);

        mBtnHeart.setOnClickListener(this);
        mBtnJoy.setOnClickListener(this);
        mBtnOpenMouth.setOnClickListener(this);
        mBtnTada.setOnClickListener(this);
        mBtnClap.setOnClickListener(this);
        mBtnThumbup.setOnClickListener(this);
        mBtnMore.setOnClickListener(this);

        yesBg.setOnClickListener(this);
        noBg.setOnClickListener(this);
        slowerBg.setOnClickListener(this);
        fasterBg.setOnClickListener(this);
        raiseHandBg.setOnClickListener(this);
        coffeeBg.setOnClickListener(this);

        // Each background gets a spoken description built from the shared button format string
        // with its own label as the argument; raiseHandBg's description is rewritten again by
        // refreshBtnState whenever the hand state changes.
        if (getResources() != null) {
            yesBg.setContentDescription(getResources()
                    .getString(R.string.zm_accessibility_button_99142, getResources()
                            .getString(R.string.zm_mm_lbl_yes_12050)));
            noBg.setContentDescription(getResources()
                    .getString(R.string.zm_accessibility_button_99142, getResources()
                            .getString(R.string.zm_mm_lbl_no_12050)));
            slowerBg.setContentDescription(getResources()
                    .getString(R.string.zm_accessibility_button_99142, getResources()
                            .getString(R.string.zm_reaction_label_slow_234726)));
            fasterBg.setContentDescription(getResources()
                    .getString(R.string.zm_accessibility_button_99142, getResources()
                            .getString(R.string.zm_reaction_label_fast_234726)));
            raiseHandBg.setContentDescription(getResources()
                    .getString(R.string.zm_accessibility_button_99142, getResources()
                            .getString(R.string.zm_btn_raise_hand)));
            coffeeBg.setContentDescription(getResources()
                    .getString(R.string.zm_accessibility_button_99142, getResources()
                            .getString(R.string.zm_reaction_label_coffee_283801)));
        }

        // Drawables are loaded first, then the visible groups are chosen, then the selected state
        // is taken from the live user.
        refreshSkintone();
        refreshBtnVisibility();
        updateCurrentStatus();
    }

    /**
     * Rebuilds selectedId from the local user in the conference. Each listed feedback code maps to
     * a button id, for example feedback 5 gives R.id.btnSlower and any unlisted code gives -1; a
     * raised hand then overrides whatever feedback was found. With no local user, selectedId keeps
     * its previous value but the views are still refreshed.
     */
    public void updateCurrentStatus() {
        CmmUser user = ConfInstanceMgr.getInstance().getUserList().getMyself();
        if (user != null) {
            // feedBack
            switch (user.getFeedback()) {
                case 5:
                    selectedId = R.id.btnSlower;
                    break;
                case 4:
                    selectedId = R.id.btnFaster;
                    break;
                case 2:
                    selectedId = R.id.btnYes;
                    break;
                case 3:
                    selectedId = R.id.btnNo;
                    break;
                case 9:
                    selectedId = R.id.btnCoffee;
                    break;
                case 1:
                    selectedId = R.id.btnRaiseHand;
                    break;
                default:
                    selectedId = -1;
                    break;
            }
            // raise hand state
            boolean isHandRaised = false;
            // In an alternate session the hand state comes from MeetingStateUtil instead of the
            // user object.
            if (ConfStateHelper.isInAlternateSession()) {
                isHandRaised = MeetingStateUtil.isMyHandRaised();
            } else {
                isHandRaised = user.getRaiseHandState();
            }
            if (isHandRaised) {
                selectedId = R.id.btnRaiseHand;
            }
        }
        refreshBtnState();
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }

        // event id reported for the tapped reaction, -1 when nothing is reported
        int trackId = -1;

        // Quick emojis send a one-shot reaction with clearAfter10s false and never touch
        // selectedId, while feedback buttons toggle: tapping the active one sends id 0 and clears
        // the selection, and tapping another sends its own id with clearAfter10s true and selects
        // it. For example, with selectedId -1 a tap on yesBg sends 2, tracks 84 and selects
        // R.id.btnYes; a second tap sends 0, resets to -1 and tracks nothing.
        int id = view.getId();
        if (id == R.id.btnHeart) {
            mListener.onSelectVideoEmojiReaction(3, SkinToneUtil.DEFAULT_SKIN_TONE, false);
            trackId = 97;
        } else if (id == R.id.btnJoy) {
            mListener.onSelectVideoEmojiReaction(4, SkinToneUtil.DEFAULT_SKIN_TONE, false);
            trackId = 98;
        } else if (id == R.id.btnOpenMouth) {
            mListener.onSelectVideoEmojiReaction(5, SkinToneUtil.DEFAULT_SKIN_TONE, false);
            trackId = 99;
        } else if (id == R.id.btnTada) {
            mListener.onSelectVideoEmojiReaction(6, SkinToneUtil.DEFAULT_SKIN_TONE, false);
            trackId = 100;
        } else if (id == R.id.btnClap) {
            // Only clap and thumbs-up carry the current skin tone; the other emojis send the default.
            mListener.onSelectVideoEmojiReaction(1, SkinToneUtil.getSkinTone(), false);
            trackId = 92;
        } else if (id == R.id.btnThumbup) {
            mListener.onSelectVideoEmojiReaction(2, SkinToneUtil.getSkinTone(), false);
            trackId = 90;
        } else if (id == R.id.btnMoreEmojis) {
            // Opening the full emoji list sends no reaction and is not tracked.
            mListener.onMoreEmojiClick();
        } else if (id == R.id.yesBg) {
            if (selectedId == R.id.btnYes) {
                mListener.onSelectVideoEmojiReaction(0, SkinToneUtil.DEFAULT_SKIN_TONE, true);
                selectedId = -1;
            } else {
                mListener.onSelectVideoEmojiReaction(2, SkinToneUtil.DEFAULT_SKIN_TONE, true);
                trackId = 84;
                selectedId = R.id.btnYes;
            }
        } else if (id == R.id.noBg) {
            if (selectedId == R.id.btnNo) {
                mListener.onSelectVideoEmojiReaction(0, SkinToneUtil.DEFAULT_SKIN_TONE, true);
                selectedId = -1;
            } else {
                mListener.onSelectVideoEmojiReaction(3, SkinToneUtil.DEFAULT_SKIN_TONE, true);
                trackId = 85;
                selectedId = R.id.btnNo;
            }
        } else if (id == R.id.slowerBg) {
            if (selectedId == R.id.btnSlower) {
                mListener.onSelectVideoEmojiReaction(0, SkinToneUtil.DEFAULT_SKIN_TONE, true);
                selectedId = -1;
            } else {
                mListener.onSelectVideoEmojiReaction(5, SkinToneUtil.DEFAULT_SKIN_TONE, true);
                trackId = 86;
                selectedId = R.id.btnSlower;
            }
        } else if (id == R.id.fasterBg) {
            if (selectedId == R.id.btnFaster) {
                mListener.onSelectVideoEmojiReaction(0, SkinToneUtil.DEFAULT_SKIN_TONE, true);
                selectedId = -1;
            } else {
                mListener.onSelectVideoEmojiReaction(4, SkinToneUtil.DEFAULT_SKIN_TONE, true);
                trackId = 87;
                selectedId = R.id.btnFaster;
            }
        } else if (id == R.id.coffeeBg) {
            if (selectedId == R.id.btnCoffee) {
                mListener.onSelectVideoEmojiReaction(0, SkinToneUtil.DEFAULT_SKIN_TONE, true);
                selectedId = -1;
            } else {
                mListener.onSelectVideoEmojiReaction(9, SkinToneUtil.DEFAULT_SKIN_TONE, true);
                trackId = 93;
                selectedId = R.id.btnCoffee;
            }
        } else if (id == R.id.raiseHandBg) {
            // Raise hand is the only toggle that waits for the listener: selectedId changes only
            // when onRaiseHand returns true, so a refused request leaves the button as it was.
            if (selectedId == R.id.btnRaiseHand) {
                if (mListener.onRaiseHand(false)) {
                    selectedId = -1;
                }
            } else {
                if (mListener.onRaiseHand(true)) {
                    selectedId = R.id.btnRaiseHand;
                }
            }
        }
        // Turning a feedback off, raise hand and the more button leave trackId at -1, so they are
        // not reported.
        if (trackId != -1) {
            ZoomLogEventTracking.eventTrackTapReactions(trackId);
        }
        // Runs after every tap that reaches this point, including unmatched ids, so the selected
        // flags match selectedId.
        refreshBtnState();
    }

    /**
     * Replaces any earlier listener; passing null makes every tap a no-op.
     */
    public void setListener(OnSelectListener listener) {
        mListener = listener;
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Only the panel's own visibility change counts, not an ancestor's; when a screen reader
        // is on and the toolbar version appears, accessibility focus moves to the clap button.
        if (this == changedView && ZmAccessibilityUtils.isSpokenFeedbackEnabled(
                getContext()) && mUsage == USAGE_TOOLBAR && visibility == View.VISIBLE) {
            if (mBtnClap != null) {
                ZmAccessibilityUtils.sendAccessibilityFocusEvent(mBtnClap);
            }
        }
    }

    /**
     * Does nothing unless all four groups were found. Toolbar usage shows only the emoji row. In
     * USAGE_MORE with bullet emoji mode, feedback and more are hidden, emojis show only outside an
     * alternate session while bullet emojis are allowed, and raise hand shows in a view-only
     * meeting only if raising is allowed there and bullet emojis are allowed, otherwise whenever
     * GRMgr does not report being in GR. Normal mode follows the video emoji controller flags and
     * always shows raise hand. Other usage values change nothing.
     */
    public void refreshBtnVisibility() {
        if (emojis != null && feedBacks != null && raiseHandBg != null && mMoreArea != null) {
            if (mUsage == USAGE_TOOLBAR) {
                emojis.setVisibility(View.VISIBLE);
                feedBacks.setVisibility(View.GONE);
                raiseHandBg.setVisibility(View.GONE);
                mMoreArea.setVisibility(View.GONE);
            } else if (mUsage == USAGE_MORE) {
                if (MeetingStateUtil.isBulletEmojiMode()) {
                    emojis.setVisibility(!ConfStateHelper.isInAlternateSession()
                            && ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl()
                            .isBulletEmojiAllowdNow() ? View.VISIBLE : View.GONE);
                    feedBacks.setVisibility(View.GONE);
                    raiseHandBg.setVisibility(ConfInstanceMgr.getInstance().getConfContext().isViewOnlyMeeting()
                            ? (MeetingStateUtil.canRaiseHandInViewOnlyMeeting()
                                    && ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl()
                                    .isBulletEmojiAllowdNow() ? View.VISIBLE : View.GONE)
                            : GRMgr.getInstance().isInGR() ? View.GONE : View.VISIBLE);
                    mMoreArea.setVisibility(View.GONE);
                } else {
                    emojis.setVisibility(
                            ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNormalVideoEmojiReactionEnabled() ?
                                    View.VISIBLE : View.GONE);
                    feedBacks.setVisibility(
                            ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNVFVideoEmojiReactionEnabled() ?
                                    View.VISIBLE : View.GONE);
                    raiseHandBg.setVisibility(View.VISIBLE);
                    IDefaultConfContext confContext = ConfInstanceMgr.getInstance().getDefaultConfContext();
                    // With no default context, mMoreArea keeps whatever visibility it had.
                    if (confContext != null) {
                        mMoreArea.setVisibility(confContext.isUseAllEmojis() ? View.VISIBLE : View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Reloads the skin-toned icons from the current skin tone; call it again after the tone
     * changes so the clap, thumbs-up and raise-hand images match what onClick sends. Emoji ids 1
     * and 2 here are the same ids onClick sends for clap and thumbs-up.
     */
    public void refreshSkintone() {
        int skintone = SkinToneUtil.getSkinTone();
        if (mBtnClap != null) {
            Drawable drawable = ZmEmojiReactionMgr.getInstance().getEmojiDrawableCtrl()
                    .getNormalVideoReactionDrawable(1, skintone);
            mBtnClap.setImageDrawable(drawable);
        }

        if (mBtnThumbup != null) {
            Drawable drawable = ZmEmojiReactionMgr.getInstance().getEmojiDrawableCtrl()
                    .getNormalVideoReactionDrawable(2, skintone);
            mBtnThumbup.setImageDrawable(drawable);
        }
        if (mBtnRaiseHand != null) {
            Drawable drawable = ZmEmojiReactionMgr.getInstance().getEmojiDrawableCtrl()
                    .getRaiseHandVideoReactionDrawable(skintone);
            // A null drawable leaves the current raise-hand icon in place.
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to a
                // square of the converted size; a drawable whose bounds were never set has zero
                // size and would not show.
                int drawableSize = ZmUIUtils.dip2px(getContext(), RAISE_HAND_DRAWABLE_SIZE_DP);
                drawable.setBounds(0, 0, drawableSize, drawableSize);
                mBtnRaiseHand.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    /**
     * Marks only the background whose inner button id equals selectedId; with -1 none is selected.
     */
    public void refreshBtnState() {
        if (yesBg != null) {
            yesBg.setSelected(selectedId == R.id.btnYes);
        }
        if (noBg != null) {
            noBg.setSelected(selectedId == R.id.btnNo);
        }
        if (slowerBg != null) {
            slowerBg.setSelected(selectedId == R.id.btnSlower);
        }
        if (fasterBg != null) {
            fasterBg.setSelected(selectedId == R.id.btnFaster);
        }
        if (coffeeBg != null) {
            coffeeBg.setSelected(selectedId == R.id.btnCoffee);
        }
        if (raiseHandBg != null) {
            raiseHandBg.setSelected(selectedId == R.id.btnRaiseHand);
        }

        // The raise-hand text and its spoken description switch between raise and lower, so the
        // button names the action a tap will take.
        if (mBtnRaiseHand != null && getResources() != null) {
            if (selectedId == R.id.btnRaiseHand) {
                mBtnRaiseHand.setText(R.string.zm_btn_lower_hand);
                raiseHandBg.setContentDescription(getResources()
                        .getString(R.string.zm_accessibility_button_99142, getResources()
                                .getString(R.string.zm_btn_lower_hand)));
            } else {
                mBtnRaiseHand.setText(R.string.zm_btn_raise_hand);
                raiseHandBg.setContentDescription(getResources()
                        .getString(R.string.zm_accessibility_button_99142, getResources()
                                .getString(R.string.zm_btn_raise_hand)));
            }
        }
    }

    /**
     * Callbacks for taps on the panel. onRaiseHand receives true to raise and false to lower, and
     * its return value decides whether the panel shows the new hand state.
     */
    public interface OnSelectListener {
        void onSelectVideoEmojiReaction(int videoEmojiId, int skinToneId, boolean clearAfter10s);

        void onSelectVideoEmojiReaction(String emoji);

        boolean onRaiseHand(boolean done);

        void onMoreEmojiClick();
    }

    /**
     * No-op listener to extend when only some callbacks matter; its onRaiseHand returns false, so
     * the panel's hand state never changes through it.
     */
    public static class SimpleOnSelectListener implements OnSelectListener {

        @Override
        public void onSelectVideoEmojiReaction(int videoEmojiId, int skinToneId, boolean clearAfter10s) {
        }

        @Override
        public void onSelectVideoEmojiReaction(String emoji) {
        }

        @Override
        public boolean onRaiseHand(boolean done) {
            return false;
        }

        @Override
        public void onMoreEmojiClick() {
        }
    }
}
