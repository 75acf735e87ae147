/*
 * Tells whether a camera id names a front-facing lens by reading its LENS_FACING characteristic
 * from the system camera service.
 */
package com.belrozo.nydus.camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.belrozo.videobox.VideoBoxApplication;

public class ZMCameraMgr {

    public static boolean isFrontCamera(String cameraId) {
        CameraManager cameraManager = (CameraManager) VideoBoxApplication.getNonNullInstance().getSystemService(Context.CAMERA_SERVICE);
        try {
            Integer facing = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING);
            // An unknown id, an inaccessible camera and a missing facing value all return false
            // instead of throwing.
            return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
        } catch (CameraAccessException | IllegalArgumentException e) {
            return false;
        }
    }
}
