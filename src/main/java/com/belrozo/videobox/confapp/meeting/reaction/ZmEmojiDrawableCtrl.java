/*
 * Supplies emoji drawables for video reactions, each a mutated copy of its resource tinted with
 * the colour of a skin tone. Emoji ids 1 and 2 map to clap and thumbs-up; any other id gives null.
 */
package com.belrozo.videobox.confapp.meeting.reaction;

import android.graphics.drawable.Drawable;

import com.belrozo.videobox.VideoBoxApplication;

import us.zoom.videomeetings.R;

/**
 * Emoji drawables tinted with the colour of the skin tone (1 default, 2 light to 6 dark).
 */
public class ZmEmojiDrawableCtrl {

    public Drawable getNormalVideoReactionDrawable(int emojiId, int skinTone) {
        switch (emojiId) {
            case 1:
                return getSkinToneDrawable(R.drawable.zm_emoji_clap, skinTone);
            case 2:
                return getSkinToneDrawable(R.drawable.zm_emoji_thumbup, skinTone);
            default:
                return null;
        }
    }

    public Drawable getRaiseHandVideoReactionDrawable(int skinTone) {
        return getSkinToneDrawable(R.drawable.zm_raise_hand, skinTone);
    }

    public Drawable getSkinToneDrawable(int resId, int skinTone) {
        // mutate() gives this drawable its own state, so tinting it leaves other drawables loaded
        // from the same resource unchanged.
        Drawable drawable = VideoBoxApplication.getNonNullInstance().getDrawable(resId).mutate();
        drawable.setTint(getSkinToneColor(skinTone));
        return drawable;
    }

    /**
     * Tones 2–6 each have their own colour; tone 1 and any other value fall back to the default
     * colour.
     */
    public static int getSkinToneColor(int skinTone) {
        switch (skinTone) {
            case 2:
                return 0xFFF7DECE;
            case 3:
                return 0xFFF3D2A2;
            case 4:
                return 0xFFD5AB88;
            case 5:
                return 0xFFAF7E57;
            case 6:
                return 0xFF7C533E;
            default:
                return 0xFFFFCC22;
        }
    }
}
