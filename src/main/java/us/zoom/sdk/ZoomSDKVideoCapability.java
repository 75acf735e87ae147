/*
 * Public width, height and frame triple that ZoomSDKVideoSource receives as a supported or
 * suggested capability.
 */
package us.zoom.sdk;

public class ZoomSDKVideoCapability {

    public int width;
    public int height;
    public int frame;

    public ZoomSDKVideoCapability(int width, int height, int frame) {
        this.width = width;
        this.height = height;
        this.frame = frame;
    }
}
