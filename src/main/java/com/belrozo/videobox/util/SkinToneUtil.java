/*
 * Reads the saved emoji skin tone, falling back to tone 1 when none has been stored.
 */
package com.belrozo.videobox.util;

public class SkinToneUtil {

    public static final String KEY_SKIN_TONE = "emoji_skin_tone";
    public static final int DEFAULT_SKIN_TONE = 1;

    public static int getSkinTone() {
        return PreferenceUtil.readIntValue(KEY_SKIN_TONE, DEFAULT_SKIN_TONE);
    }
}
