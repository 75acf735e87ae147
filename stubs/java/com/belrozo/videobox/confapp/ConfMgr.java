package com.belrozo.videobox.confapp;

/**
 * Stand-in for the meeting engine's conference manager; it hands out the video session.
 */
public class ConfMgr {

    public static ConfMgr instance;

    public VideoSessionMgr videoObj = new VideoSessionMgr();

    public static ConfMgr getInstance() {
        if (instance == null) {
            synchronized (ConfMgr.class) {
                if (instance == null) {
                    instance = new ConfMgr();
                }
            }
        }
        return instance;
    }

    public VideoSessionMgr getVideoObj() {
        return videoObj;
    }
}
