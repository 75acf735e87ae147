package us.zoom.internal.jni.helper;

/**
 * Stand-in for the native meeting engine's video helper: whether the user's video is started.
 */
public class ZoomMeetingSDKVideoHelper {

    public static ZoomMeetingSDKVideoHelper instance;

    public boolean videoStarted = false;

    public static ZoomMeetingSDKVideoHelper getInstance() {
        if (instance == null) {
            synchronized (ZoomMeetingSDKVideoHelper.class) {
                if (instance == null) {
                    instance = new ZoomMeetingSDKVideoHelper();
                }
            }
        }
        return instance;
    }

    public boolean isVideoStarted() {
        return videoStarted;
    }
}
