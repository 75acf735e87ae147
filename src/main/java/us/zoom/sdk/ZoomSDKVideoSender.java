/*
 * Takes one frame at a time as a ByteBuffer, plus its size, stride and rotation.
 */
package us.zoom.sdk;

import java.nio.ByteBuffer;

public interface ZoomSDKVideoSender {

    void sendVideoFrame(ByteBuffer byteBuffer, int width, int height, int stride, int rotate);
}
