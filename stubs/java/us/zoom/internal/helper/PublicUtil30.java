package us.zoom.internal.helper;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the device list: camera ids whose front camera this device model must not treat as
 * front-facing (none on a plain device).
 */
public class PublicUtil30 {

    public static Set<Integer> excludedFrontCameras = new HashSet<>();

    public static boolean isFrontCameraExcluded(int cameraId) {
        return excludedFrontCameras.contains(cameraId);
    }
}
