package com.belrozo.videobox.mainboard;

/**
 * Stand-in for the native meeting engine's main board. It holds what the engine decides in public
 * fields: whether the conference app exists, and the last URL action it was handed.
 */
public class Mainboard {

    public static Mainboard mainboard;

    public boolean sdkConfAppCreated = false;
    public String lastUrlAction;

    public static Mainboard getMainboard() {
        if (mainboard == null) {
            synchronized (Mainboard.class) {
                if (mainboard == null) {
                    mainboard = new Mainboard();
                }
            }
        }
        return mainboard;
    }

    public boolean isSDKConfAppCreated() {
        return sdkConfAppCreated;
    }

    public void notifyUrlAction(String action) {
        lastUrlAction = action;
    }
}
