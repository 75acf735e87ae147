package com.belrozo.videobox.confapp;

/**
 * Stand-in for a meeting engine user: the feedback code it shows (0 none) and whether its hand is
 * raised.
 */
public class CmmUser {

    public int feedback = 0;
    public boolean raiseHandState = false;

    public int getFeedback() {
        return feedback;
    }

    public boolean getRaiseHandState() {
        return raiseHandState;
    }
}
