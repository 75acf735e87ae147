package com.belrozo.videobox.confapp.gr;

/**
 * Stand-in for the meeting engine's green room state: whether this user is in the green room.
 */
public class GRMgr {

    public static GRMgr instance;

    public boolean inGR = false;

    public static GRMgr getInstance() {
        if (instance == null) {
            synchronized (GRMgr.class) {
                if (instance == null) {
                    instance = new GRMgr();
                }
            }
        }
        return instance;
    }

    public boolean isInGR() {
        return inGR;
    }
}
