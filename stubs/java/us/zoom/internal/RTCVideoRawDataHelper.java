package us.zoom.internal;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import us.zoom.internal.event.RTCVideoRawDataDelegate;
import us.zoom.internal.jni.bean.VideoCapabilityItem;

/**
 * Stand-in for the meeting engine's video raw-data channel. It calls the delegates back by their
 * receive handles as the engine would, and keeps what reached it. error is the failure the engine
 * reports for its calls (0 in a plain meeting).
 */
public class RTCVideoRawDataHelper {

    public static final int ERROR_NO_SUCH_HANDLE = 1;

    public int error = 0;
    public List<VideoCapabilityItem> capabilities = new ArrayList<>();
    public VideoCapabilityItem selectedCapability = new VideoCapabilityItem(640, 360, 30);

    public long externalSourceHandle = 0;
    public List<Long> preProcessorHandles = new ArrayList<>();

    public int frameCount = 0;
    public int lastFrameWidth = 0;
    public int lastFrameHeight = 0;
    public int lastFrameBytes = 0;

    public RTCVideoRawDataHelper() {
        capabilities.add(new VideoCapabilityItem(1280, 720, 30));
        capabilities.add(selectedCapability);
    }

    public int setExternalVideoSource(long recvHandle) {
        if (error != 0) {
            return error;
        }
        RTCVideoRawDataDelegate delegate = RTCVideoRawDataDelegate.fromHandle(recvHandle);
        if (recvHandle != 0 && delegate == null) {
            return ERROR_NO_SUCH_HANDLE;
        }
        externalSourceHandle = recvHandle;
        if (delegate != null) {
            delegate.listener.onInitialize(recvHandle, capabilities, selectedCapability);
            delegate.listener.onStartSend();
        }
        return 0;
    }

    public int releaseVideoSource(long recvHandle) {
        if (error != 0) {
            return error;
        }
        RTCVideoRawDataDelegate delegate = RTCVideoRawDataDelegate.fromHandle(recvHandle);
        if (delegate == null) {
            return ERROR_NO_SUCH_HANDLE;
        }
        if (externalSourceHandle == recvHandle) {
            externalSourceHandle = 0;
        }
        delegate.listener.onUninitialize();
        return 0;
    }

    public int startPreProcessor(long recvHandle) {
        if (error != 0) {
            return error;
        }
        if (RTCVideoRawDataDelegate.fromHandle(recvHandle) == null) {
            return ERROR_NO_SUCH_HANDLE;
        }
        if (!preProcessorHandles.contains(recvHandle)) {
            preProcessorHandles.add(recvHandle);
        }
        return 0;
    }

    public int stopPreProcessor(long recvHandle) {
        if (error != 0) {
            return error;
        }
        preProcessorHandles.remove(recvHandle);
        return 0;
    }

    /**
     * A frame from the source set as external video; frames from any other handle are not taken.
     */
    public void sendVideoFrame(long recvHandle, ByteBuffer byteBuffer, int width, int height, int stride, int rotate) {
        if (recvHandle == 0 || recvHandle != externalSourceHandle) {
            return;
        }
        frameCount++;
        lastFrameWidth = width;
        lastFrameHeight = height;
        lastFrameBytes = byteBuffer.remaining();
    }

    /**
     * Entry point for a camera frame: the engine hands it to every started preprocessor.
     */
    public void onCameraFrame(int width, int height, int frameLen, int format, int rotation, int sourceId, boolean horizontallyFlipped, long timestamp) {
        for (Long recvHandle : new ArrayList<>(preProcessorHandles)) {
            RTCVideoRawDataDelegate delegate = RTCVideoRawDataDelegate.fromHandle(recvHandle);
            if (delegate != null) {
                delegate.listener.onPreProcessRawData(width, height, frameLen, format, rotation, sourceId, horizontallyFlipped, timestamp);
            }
        }
    }
}
