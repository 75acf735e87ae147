package com.belrozo.videobox.confapp.meeting.reaction;

/**
 * Stand-in for the meeting engine's video reaction settings: whether emoji reactions and
 * non-verbal feedback are enabled in this meeting.
 */
public class ZmVideoEmojiCtrl {

    public boolean normalVideoEmojiReactionEnabled = false;
    public boolean nvfVideoEmojiReactionEnabled = false;

    public boolean isNormalVideoEmojiReactionEnabled() {
        return normalVideoEmojiReactionEnabled;
    }

    public boolean isNVFVideoEmojiReactionEnabled() {
        return nvfVideoEmojiReactionEnabled;
    }
}
