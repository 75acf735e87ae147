/*
 * Drives RTCVideoSourceHelper against stubbed engine classes. RTCConference and its
 * RTCVideoRawDataHelper stand for the engine's raw-data channel, Mainboard decides whether the
 * conference app exists, and SDKConfUIEventHandler delivers conference status changes. A test
 * video source records its callbacks in calls and sends one frame as soon as sending starts, while
 * preProcessor collects every preprocessed frame in frames. startConference clears every singleton
 * and installs a new RTCConference before the helper is created, so helper and engine belong to
 * the same fresh conference. Tests put pass(1000) between setter calls, so the helper's 1000 ms
 * rule does not refuse the next call.
 */
package us.zoom.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.Surface;

import com.belrozo.nydus.camera.ZMCameraMgr;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.sdk.SDKVideoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDisplay;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSettingHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKPreProcessRawData;
import us.zoom.sdk.ZoomSDKPreProcessor;
import us.zoom.sdk.ZoomSDKVideoCapability;
import us.zoom.sdk.ZoomSDKVideoSender;
import us.zoom.sdk.ZoomSDKVideoSource;

@RunWith(RobolectricTestRunner.class)
public class RTCVideoSourceHelperTest {

    RTCVideoRawDataHelper engine;
    RTCVideoSourceHelper helper;
    List<String> calls = new ArrayList<>();
    List<ZoomSDKPreProcessRawData> frames = new ArrayList<>();
    /**
     * Collects each ZoomSDKPreProcessRawData handed to the preprocessor, so a test can count
     * frames and read their fields.
     */
    ZoomSDKPreProcessor preProcessor = frames::add;
    /**
     * Set by onInitialize; sendFrame needs it, so it may be called only after a source has been
     * initialized.
     */
    ZoomSDKVideoSender sender;

    class Source implements ZoomSDKVideoSource {
        public void onInitialize(ZoomSDKVideoSender s, List<ZoomSDKVideoCapability> caps, ZoomSDKVideoCapability cap) {
            sender = s;
            // The stub engine offers two capabilities and selects 640x360, so the first entry
            // reads "init 2 640x360".
            calls.add("init " + caps.size() + " " + cap.width + "x" + cap.height);
        }

        public void onPropertyChange(List<ZoomSDKVideoCapability> caps, ZoomSDKVideoCapability cap) {
        }

        public void onStartSend() {
            calls.add("start");
            // Sent inside onStartSend, so one 6-byte frame reaches the engine as soon as the
            // source starts; lastFrameBytes then reads 6.
            sender.sendVideoFrame(ByteBuffer.allocate(6), 2, 2, 2, 0);
        }

        public void onStopSend() {
        }

        public void onUninitialized() {
            calls.add("uninit");
        }
    }

    @Before
    public void startConference() {
        SDKConfUIEventHandler.instance = null;
        RTCVideoSourceHelper.instance = null;
        ConfMgr.instance = null;
        SDKVideoManager.instance = null;
        ZoomMeetingSDKSettingHelper.instance = null;
        // By default the conference app exists, so setters go to the engine at once; tests that
        // need the other case turn it off.
        Mainboard.getMainboard().sdkConfAppCreated = true;
        // A new RTCConference gives a new raw-data stub, with error 0, no handles and frameCount
        // 0.
        RTCConference.instance = new RTCConference();
        engine = RTCConference.getInstance().getVideoRawDataHelper();
        helper = RTCVideoSourceHelper.getInstance();
    }

    // The 1000 ms rule reads the wall clock, so the time passed is taken off lastCallTime too.
    void pass(long ms) {
        // idleFor advances Robolectric's main-looper clock and runs the tasks due by then, such as
        // a delayed release.
        helper.lastCallTime -= ms;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void sendFrame() {
        // 12 bytes at 3x4 with stride 3. After the first frame from onStartSend, frameCount 1
        // means this one was dropped.
        sender.sendVideoFrame(ByteBuffer.allocate(12), 3, 4, 3, 0);
    }

    @Test
    public void sourceKeptBeforeConfAppSendsFramesAndIsReleased() {
        // While the conference app does not exist, the source is accepted but only kept: no
        // callback runs yet.
        Mainboard.getMainboard().sdkConfAppCreated = false;
        assertEquals(MobileRTCSDKError.SDKERR_SUCCESS, helper.setVideoSource(new Source()));
        assertTrue(calls.isEmpty());
        Mainboard.getMainboard().sdkConfAppCreated = true;
        // Once the app exists, useSelectedSource hands the kept source to the engine. The stub
        // engine initializes it and starts sending, so the frame from onStartSend is counted.
        helper.useSelectedSource();
        assertEquals(Arrays.asList("init 2 640x360", "start"), calls);
        assertEquals(1, engine.frameCount);
        assertEquals(6, engine.lastFrameBytes);
        assertEquals(1, SDKVideoManager.getInstance().externalVideoSourceSetCount);

        pass(1000);
        // Clearing the source stops frames at once, but onUninitialized runs only after 100 ms:
        // not after 99 ms, yes after one more.
        assertEquals(MobileRTCSDKError.SDKERR_SUCCESS, helper.setVideoSource(null));
        sendFrame();
        assertEquals(1, engine.frameCount);
        pass(99);
        assertFalse(calls.contains("uninit"));
        pass(1);
        assertTrue(calls.contains("uninit"));
    }

    @Test
    public void cameraSettingsFollowTheDefaultDevice() {
        // Camera "1" is registered with Robolectric as front-facing and the display is turned to
        // 90 degrees, so the settings can be checked against the camera the session names.
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(VideoBoxApplication.getInstance().getSystemService(CameraManager.class)).addCamera("1", front);
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        VideoSessionMgr session = ConfMgr.getInstance().getVideoObj();
        session.defaultDevice = "1";
        helper.setVideoSource(new Source());
        ZoomMeetingSDKSettingHelper settings = ZoomMeetingSDKSettingHelper.getInstance();
        assertTrue(settings.frontCamera);
        assertEquals("1", settings.rotationCameraId);
        assertEquals(Surface.ROTATION_90, settings.cameraRotation);

        pass(1000);
        // An id that no registered camera has gives a non-front setting and a session rotation of
        // 0.
        session.defaultDevice = "zoom_virtual_1";
        helper.setVideoSource(null);
        assertFalse(settings.frontCamera);
        assertEquals(0, session.rotation);
        assertFalse(ZMCameraMgr.isFrontCamera("2"));
    }

    @Test
    public void rulesRejectWrongCalls() {
        // With no conference, both setters report SDKERR_UNINITIALIZE.
        RTCConference.instance = null;
        assertEquals(MobileRTCSDKError.SDKERR_UNINITIALIZE, helper.setVideoSource(new Source()));
        assertEquals(MobileRTCSDKError.SDKERR_UNINITIALIZE, helper.setPreProcessor(preProcessor));
        RTCConference.instance = new RTCConference();
        engine = RTCConference.getInstance().getVideoRawDataHelper();
        // Clearing when no source was set is refused.
        assertEquals(MobileRTCSDKError.SDKERR_WRONG_USEAGE, helper.setVideoSource(null));
        Source source = new Source();
        assertEquals(MobileRTCSDKError.SDKERR_SUCCESS, helper.setVideoSource(source));
        // Right after a successful set, both another source and a preprocessor are refused. Once
        // 1000 ms have passed, a new source does reach the engine, as the error case below shows.
        assertEquals(MobileRTCSDKError.SDKERR_WRONG_USEAGE, helper.setVideoSource(new Source()));
        assertEquals(MobileRTCSDKError.SDKERR_WRONG_USEAGE, helper.setPreProcessor(preProcessor));
        pass(1000);
        // Setting the very same source again is refused even after 1000 ms, and the engine was
        // told of an external source only once.
        assertEquals(MobileRTCSDKError.SDKERR_WRONG_USEAGE, helper.setVideoSource(source));
        assertEquals(1, SDKVideoManager.getInstance().externalVideoSourceSetCount);
        // A nonzero engine error (7 here) comes back as SDKERR_OTHER_ERROR, and the engine counter
        // does not move.
        engine.error = 7;
        assertEquals(MobileRTCSDKError.SDKERR_OTHER_ERROR, helper.setVideoSource(new Source()));
        assertEquals(1, SDKVideoManager.getInstance().externalVideoSourceSetCount);
    }

    @Test
    public void preProcessorGetsEachCameraFrameUntilStopped() {
        assertEquals(MobileRTCSDKError.SDKERR_SUCCESS, helper.setPreProcessor(preProcessor));
        // Arguments run width, height, frameLen, format, rotation, sourceId, flipped flag,
        // timestamp.
        engine.onCameraFrame(640, 360, 345600, 1, 90, 2, true, 42L);
        ZoomSDKPreProcessRawData data = frames.get(0);
        // The expected list puts the timestamp (42) before the flip flag because it follows the
        // order the fields are read, not the argument order.
        assertEquals(Arrays.asList(640, 360, 345600, 1, 90, 2, 42L, true), Arrays.asList(data.width, data.height,
                data.frameLen, data.format, data.rotation, data.sourceId, data.timestamp, data.horizontallyFlipped));
        pass(1000);
        // After the preprocessor is cleared, the next camera frame (timestamp 43) does not reach
        // it, so frames keeps one entry.
        assertEquals(MobileRTCSDKError.SDKERR_SUCCESS, helper.setPreProcessor(null));
        engine.onCameraFrame(640, 360, 345600, 1, 90, 2, true, 43L);
        assertEquals(1, frames.size());
    }

    @Test
    public void preProcessorKeptBeforeConfAppStartsAndAFailureLeavesNone() {
        Mainboard.getMainboard().sdkConfAppCreated = false;
        // Like a source, a preprocessor set before the conference app exists is kept and started
        // by useSelectedSource.
        helper.setPreProcessor(preProcessor);
        Mainboard.getMainboard().sdkConfAppCreated = true;
        helper.useSelectedSource();
        engine.onCameraFrame(640, 360, 345600, 1, 0, 0, false, 1L);
        assertEquals(1, frames.size());

        pass(1000);
        // A failing replacement (engine error 3) leaves no preprocessor at all rather than keeping
        // the earlier one.
        engine.error = 3;
        assertEquals(MobileRTCSDKError.SDKERR_OTHER_ERROR, helper.setPreProcessor(frames::add));
        assertNull(helper.internalPreProcessor);
    }

    @Test
    public void senderDropsFramesOnceTheConferenceCloses() {
        helper.setVideoSource(new Source());
        List<Integer> later = new ArrayList<>();
        // This listener is added after the sender's own listener.
        SDKConfUIEventHandler.getInstance().addListener((event, data) -> later.add(event));
        // The later listener still gets status 1 even though the sender's listener removes itself
        // during the same dispatch. After that, frames from the sender are dropped and the helper
        // no longer holds externalSourceListener.
        SDKConfUIEventHandler.getInstance().onConfStatusChanged2(1, 0);
        assertEquals(Arrays.asList(1), later);
        assertFalse(SDKConfUIEventHandler.getInstance().listeners.contains(((RTCVideoSender) sender).confListener));
        sendFrame();
        assertEquals(1, engine.frameCount);
        assertNull(helper.externalSourceListener);
    }

    @Test
    public void conferenceEndTearsDownSourceAndPreProcessor() {
        helper.setVideoSource(new Source());
        pass(1000);
        // Status 0 tears the source down like clearing it: the next frame is dropped and
        // onUninitialized runs after 100 ms.
        SDKConfUIEventHandler.getInstance().onConfStatusChanged2(0, 0);
        sendFrame();
        pass(100);
        assertEquals(1, engine.frameCount);
        assertTrue(calls.contains("uninit"));

        helper.setPreProcessor(preProcessor);
        pass(1000);
        // Status 1 also ends a preprocessor: no frame reaches it and the engine holds no
        // preprocessor handles.
        SDKConfUIEventHandler.getInstance().onConfStatusChanged2(1, 0);
        engine.onCameraFrame(640, 360, 345600, 1, 0, 0, false, 1L);
        assertTrue(frames.isEmpty());
        assertTrue(engine.preProcessorHandles.isEmpty());
    }
}
