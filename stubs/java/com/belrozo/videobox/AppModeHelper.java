package com.belrozo.videobox;

/**
 * Stand-in for the build's mode: this code is built as the SDK.
 */
public class AppModeHelper {

    public static boolean sdkMode = true;

    public static boolean isSDKMode() {
        return sdkMode;
    }
}
