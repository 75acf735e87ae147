package us.zoom.internal.jni.helper;

/**
 * Stand-in for the meeting engine's settings; it keeps the camera settings it is given.
 */
public class ZoomMeetingSDKSettingHelper {

    public static ZoomMeetingSDKSettingHelper instance;

    public boolean frontCamera = false;
    public String rotationCameraId;
    public int cameraRotation = -1;

    public static ZoomMeetingSDKSettingHelper getInstance() {
        if (instance == null) {
            synchronized (ZoomMeetingSDKSettingHelper.class) {
                if (instance == null) {
                    instance = new ZoomMeetingSDKSettingHelper();
                }
            }
        }
        return instance;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void setCameraRotation(String cameraId, int rotation) {
        rotationCameraId = cameraId;
        cameraRotation = rotation;
    }
}
