package com.belrozo.videobox.confapp.meeting.reaction;

/**
 * Stand-in for the meeting engine's bullet emoji settings: whether bullet emojis may be sent now.
 */
public class ZmBulletEmojiCtrl {

    public boolean bulletEmojiAllowdNow = false;

    public boolean isBulletEmojiAllowdNow() {
        return bulletEmojiAllowdNow;
    }
}
