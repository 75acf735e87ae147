package com.belrozo.videobox.conference.jni.confinst;

/**
 * Stand-in for the meeting engine's default conference context.
 */
public interface IDefaultConfContext {

    boolean isUseAllEmojis();
}
