/*
 * Describes one frame handed to a ZoomSDKPreProcessor: its size, buffer length, format, rotation,
 * source, timestamp and horizontal flip. All fields are public and filled once by the constructor.
 */
package us.zoom.sdk;

public class ZoomSDKPreProcessRawData {

    public boolean horizontallyFlipped;
    public int width;
    public int height;
    public int frameLen;
    public int format;
    public int rotation;
    public int sourceId;
    public long timestamp;

    public ZoomSDKPreProcessRawData(boolean horizontallyFlipped, int width, int height, int frameLen, int format, int rotation, int sourceId, long timestamp) {
        this.horizontallyFlipped = horizontallyFlipped;
        this.width = width;
        this.height = height;
        this.frameLen = frameLen;
        this.format = format;
        this.rotation = rotation;
        this.sourceId = sourceId;
        this.timestamp = timestamp;
    }
}
