package com.belrozo.nydus.camera;

/**
 * Stand-in for the device's camera capture: it keeps whether the camera is capturing.
 */
public class DeviceCameraCapture extends AbsCameraCapture {

    public boolean capturing = false;

    @Override
    public void startCapture() {
        capturing = true;
    }

    @Override
    public void stopCapture(boolean release) {
        capturing = false;
    }
}
