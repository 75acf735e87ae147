package com.belrozo.videobox.utils.meeting;

/**
 * Stand-in for the meeting engine's state queries: this user's hand in an alternate session,
 * bullet emoji mode, and the view-only meeting's raise-hand permission.
 */
public class MeetingStateUtil {

    public static boolean myHandRaised = false;
    public static boolean bulletEmojiMode = false;
    public static boolean raiseHandInViewOnlyMeeting = false;

    public static boolean isMyHandRaised() {
        return myHandRaised;
    }

    public static boolean isBulletEmojiMode() {
        return bulletEmojiMode;
    }

    public static boolean canRaiseHandInViewOnlyMeeting() {
        return raiseHandInViewOnlyMeeting;
    }
}
