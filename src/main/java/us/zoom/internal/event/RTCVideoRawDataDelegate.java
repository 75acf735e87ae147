/*
 * Gives each raw-video listener a unique numeric receive handle and keeps it in a static map, so a
 * callback that arrives with only the handle can find its listener through fromHandle. A delegate
 * is registered in its constructor and stays reachable until release removes it.
 * SimpleRTCVideoRawDataListener implements every callback as a no-op, so callers can override only
 * the ones they need.
 */
package us.zoom.internal.event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import us.zoom.internal.jni.bean.VideoCapabilityItem;

public class RTCVideoRawDataDelegate {

    /**
     * Handles start at 1 and only increase, so a released handle is never issued again in this
     * process.
     */
    public static AtomicLong lastHandle = new AtomicLong();
    // The live delegates by receive handle; the engine calls a delegate back through it.
    public static Map<Long, RTCVideoRawDataDelegate> delegates = new ConcurrentHashMap<>();

    public long recvHandle;
    public RTCVideoRawDataListener listener;

    /**
     * Registration happens in the constructor, so each new delegate stays in the map, holding its
     * listener, until release is called.
     */
    public RTCVideoRawDataDelegate(RTCVideoRawDataListener listener) {
        this.listener = listener;
        recvHandle = lastHandle.incrementAndGet();
        delegates.put(recvHandle, this);
    }

    /**
     * Returns null for a handle that was never issued or has been released.
     */
    public static RTCVideoRawDataDelegate fromHandle(long recvHandle) {
        return delegates.get(recvHandle);
    }

    public long getRecevHandle() {
        return recvHandle;
    }

    /**
     * Removes only the map entry and leaves recvHandle and listener as they were; calling it again
     * does nothing.
     */
    public void release() {
        delegates.remove(recvHandle);
    }

    public interface RTCVideoRawDataListener {
        void onInitialize(long recvHandle, List<VideoCapabilityItem> capabilityItemList, VideoCapabilityItem selectedCapabilityItem);

        void onPropertyChange(List<VideoCapabilityItem> capabilityItemList, VideoCapabilityItem selectedCapabilityItem);

        void onStartSend();

        void onStopSend();

        void onUninitialize();

        void onPreProcessRawData(int width, int height, int frameLen, int format, int rotation, int sourceId, boolean horizontallyFlipped, long timestamp);
    }

    public static class SimpleRTCVideoRawDataListener implements RTCVideoRawDataListener {
        @Override
        public void onInitialize(long recvHandle, List<VideoCapabilityItem> capabilityItemList, VideoCapabilityItem selectedCapabilityItem) {
        }

        @Override
        public void onPropertyChange(List<VideoCapabilityItem> capabilityItemList, VideoCapabilityItem selectedCapabilityItem) {
        }

        @Override
        public void onStartSend() {
        }

        @Override
        public void onStopSend() {
        }

        @Override
        public void onUninitialize() {
        }

        @Override
        public void onPreProcessRawData(int width, int height, int frameLen, int format, int rotation, int sourceId, boolean horizontallyFlipped, long timestamp) {
        }
    }
}
