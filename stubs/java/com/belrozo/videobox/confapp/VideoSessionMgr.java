package com.belrozo.videobox.confapp;

/**
 * Stand-in for the meeting engine's video session. defaultDevice is the camera id the engine
 * chose (null when none is chosen); rotation keeps the last rotation it was told.
 */
public class VideoSessionMgr {

    public String defaultDevice;
    public int rotation = -1;

    public String getDefaultDevice() {
        return defaultDevice;
    }

    public void updateRotation(int rotation) {
        this.rotation = rotation;
    }
}
