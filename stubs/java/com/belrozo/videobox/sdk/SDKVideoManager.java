package com.belrozo.videobox.sdk;

/**
 * Stand-in for the meeting engine's SDK video manager; it counts the external sources it is told of.
 */
public class SDKVideoManager {

    public static SDKVideoManager instance;

    public int externalVideoSourceSetCount = 0;

    public static SDKVideoManager getInstance() {
        if (instance == null) {
            synchronized (SDKVideoManager.class) {
                if (instance == null) {
                    instance = new SDKVideoManager();
                }
            }
        }
        return instance;
    }

    public void onExternalVideoSourceSet() {
        externalVideoSourceSetCount++;
    }
}
