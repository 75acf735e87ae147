/*
 * Base for camera captures: each one starts, and stops either with or without releasing.
 */
package com.belrozo.nydus.camera;

public abstract class AbsCameraCapture {

    public abstract void startCapture();

    public abstract void stopCapture(boolean release);
}
