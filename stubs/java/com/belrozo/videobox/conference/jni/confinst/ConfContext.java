package com.belrozo.videobox.conference.jni.confinst;

/**
 * Stand-in for the meeting engine's conference context: the meeting's options.
 */
public class ConfContext implements IDefaultConfContext {

    public boolean viewOnlyMeeting = false;
    public boolean useAllEmojis = false;

    public boolean isViewOnlyMeeting() {
        return viewOnlyMeeting;
    }

    @Override
    public boolean isUseAllEmojis() {
        return useAllEmojis;
    }
}
