/*
 * Reads values from the app's private preferences file named by PREFERENCE_NAME, fetched through
 * the application on every call. A missing key gives the caller's default.
 */
package com.belrozo.videobox.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrozo.videobox.VideoBoxApplication;

public class PreferenceUtil {

    public static final String PREFERENCE_NAME = "videobox_preferences";

    public static SharedPreferences getPreferences() {
        return VideoBoxApplication.getNonNullInstance().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean readBooleanValue(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public static int readIntValue(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }
}
