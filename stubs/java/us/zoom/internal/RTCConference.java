package us.zoom.internal;

/**
 * Stand-in for the meeting engine's RTC conference. It exists only while a conference runs: the
 * engine sets instance when the conference starts, and it is null outside a conference.
 */
public class RTCConference {

    public static RTCConference instance;

    public RTCVideoRawDataHelper videoRawDataHelper = new RTCVideoRawDataHelper();

    public static RTCConference getInstance() {
        return instance;
    }

    public RTCVideoRawDataHelper getVideoRawDataHelper() {
        return videoRawDataHelper;
    }
}
