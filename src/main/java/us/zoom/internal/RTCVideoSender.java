/*
 * Adapts the SDK frame-sending interface to a native handle, forwarding frames only while that
 * handle is live. Conference event 1 zeroes the handle and unregisters the sender's listener.
 * clearHandle zeroes it when the owning source is released.
 */
package us.zoom.internal;

import java.nio.ByteBuffer;

import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.sdk.ZoomSDKVideoSender;

public class RTCVideoSender implements ZoomSDKVideoSender {

    /**
     * -1 means never assigned and 0 means cleared; sendVideoFrame drops frames in both states.
     */
    public long handle = -1;
    public SDKConfUIEventHandler.ISDKConfUIListener confListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(int event, long data) {
            if(event == 1) {
                handle = 0;
                SDKConfUIEventHandler.getInstance().removeListener(confListener);
            }
            return true;
        }
    };

    public RTCVideoSender(long handle) {
        this.handle = handle;
        SDKConfUIEventHandler.getInstance().addListener(confListener);
    }

    public void clearHandle() {
        handle = 0;
    }

    @Override
    public void sendVideoFrame(ByteBuffer byteBuffer, int width, int height, int stride, int rotate) {
        if(handle != 0 && handle != -1) {
            RTCConference.getInstance().getVideoRawDataHelper().sendVideoFrame(handle, byteBuffer, width, height, stride, rotate);
        }
    }
}
