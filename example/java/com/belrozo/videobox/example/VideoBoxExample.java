/*
 * Drives each component from one Robolectric test and prints what it reports, in a fixed order:
 * camera and preloader first, then the cart layout and emoji panel on one set-up activity, then
 * the video source and annotation. The steps share process-wide singletons (Mainboard,
 * RTCConference, ZmAnnotationMgr, ZmEmojiReactionMgr, the application) and the main looper. Each
 * step idles the looper itself so that posted work runs before it prints. The printed lines are
 * the whole result; nothing is asserted.
 */
package com.belrozo.videobox.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;

import com.app.EdugorillaTest1.databinding.ActivityCartBinding;
import com.belrozo.annotate.AnnoEngine;
import com.belrozo.annotate.AnnoRenderEventSink;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.protos.AnnotationProtos;
import com.belrozo.nydus.camera.DeviceCameraCapture;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.meeting.reaction.ZmEmojiReactionMgr;
import com.belrozo.videobox.confapp.meeting.reaction.ZmEmojiReactionSendingPanel;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.ptapp.ZoomLogEventTracking;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import us.zoom.internal.CameraResumeManager;
import us.zoom.internal.ConfUIPreloader;
import us.zoom.internal.RTCConference;
import us.zoom.internal.RTCVideoRawDataHelper;
import us.zoom.internal.RTCVideoSourceHelper;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.jni.helper.ZoomMeetingSDKVideoHelper;
import us.zoom.sdk.ZoomSDKPreProcessRawData;
import us.zoom.sdk.ZoomSDKVideoCapability;
import us.zoom.sdk.ZoomSDKVideoSender;
import us.zoom.sdk.ZoomSDKVideoSource;

/**
 * Plays the callers of each component under Robolectric and prints what came back. Started by
 * the README's example command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoBoxExample {

    @Test
    public void run() throws Exception {
        // The camera part comes first: its resume waits for the app's first started activity.
        cameraAndPreloader();
        // One fully set-up activity hosts both the cart layout and the emoji panel; each
        // setContentView replaces the view set before it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        cart(activity);
        emojiReactionPanel(activity);
        videoSource();
        annotate();
    }

    public static void cart(Activity activity) {
        ActivityCartBinding binding = ActivityCartBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        // The last check is true only when mainContainer is the scroll view's first child.
        System.out.println("cart: root " + binding.getRoot().getClass().getSimpleName()
                + ", loader " + binding.MKLoaderApply.getClass().getSimpleName()
                + ", buttons " + binding.btnApply.getText() + " / " + binding.btnPaypal.getText() + " / " + binding.btnCod.getText()
                + ", scroll holds main container: " + (binding.nestedScrollView.getChildAt(0) == binding.mainContainer));
    }

    public static void cameraAndPreloader() {
        // Both flags are set before capture starts and is suspended. The two prints that follow
        // show capturing right after suspendCapture, then after 100 ms of looper time following a
        // started activity.
        Mainboard.getMainboard().sdkConfAppCreated = true;
        ZoomMeetingSDKVideoHelper.getInstance().videoStarted = true;
        DeviceCameraCapture capture = new DeviceCameraCapture();
        capture.startCapture();
        CameraResumeManager.getInstance().suspendCapture(capture);
        System.out.println("camera: suspended, capturing " + capture.capturing);
        // create().start() is enough for the activity-started lifecycle callbacks to run; the
        // looper is then advanced so that work posted in response can run.
        Robolectric.buildActivity(Activity.class).create().start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        System.out.println("camera: 100 ms after an activity started, capturing " + capture.capturing);

        VideoBoxApplication app = VideoBoxApplication.getInstance();
        // The URL action is handled before confProcessReady is set. The print shows what reached
        // the Mainboard and whether the UI counts as preloaded.
        ConfUIPreloader.handleUrlAction(app, "videobox://join?number=123");
        System.out.println("preloader: engine got " + Mainboard.getMainboard().lastUrlAction + ", preloaded " + app.confUIPreloaded);
        // Looper time is advanced 2000 ms while confProcessReady is still false; the print then
        // reports confUIPreloaded after that wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        System.out.println("preloader: process not ready within 2000 ms, preloaded " + app.confUIPreloaded);
        // Because the flag is set first, runWhenConfReady is handed a process that is already
        // ready; the runnable prints a line when it runs.
        app.confProcessReady = true;
        ConfUIPreloader.runWhenConfReady(() -> System.out.println("preloader: process ready, runnable ran"), 2000);
    }

    public static void emojiReactionPanel(Activity activity) {
        // Both flags go on the controller of the process-wide ZmEmojiReactionMgr, which
        // getInstance creates on first use. They are set before the panel is constructed.
        ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().normalVideoEmojiReactionEnabled = true;
        ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().nvfVideoEmojiReactionEnabled = true;
        ZmEmojiReactionSendingPanel panel = new ZmEmojiReactionSendingPanel(activity);
        activity.setContentView(panel);
        panel.setListener(new ZmEmojiReactionSendingPanel.SimpleOnSelectListener() {
            @Override
            public void onSelectVideoEmojiReaction(int videoEmojiId, int skinToneId, boolean clearAfter10s) {
                System.out.println("emoji: reaction " + videoEmojiId + " tone " + skinToneId + " clearAfter10s " + clearAfter10s);
            }

            @Override
            public boolean onRaiseHand(boolean done) {
                System.out.println("emoji: raise hand " + done);
                return true;
            }
        });
        // The clicks run in order: heart, yes twice, raise hand. Because yes is clicked twice, the
        // printed isSelected value shows the state that a repeated click leaves.
        panel.mBtnHeart.performClick();
        panel.yesBg.performClick();
        panel.yesBg.performClick();
        panel.raiseHandBg.performClick();
        System.out.println("emoji: yes selected " + panel.yesBg.isSelected() + ", raise hand selected "
                + panel.raiseHandBg.isSelected() + ", label " + panel.mBtnRaiseHand.getText()
                + ", tracked " + ZoomLogEventTracking.tapReactions);
    }

    public static void videoSource() throws InterruptedException {
        // A fresh RTCConference replaces the singleton, so the raw-data helper read next belongs
        // to a new conference rather than to one left by earlier code.
        RTCConference.instance = new RTCConference();
        RTCVideoRawDataHelper engine = RTCConference.getInstance().getVideoRawDataHelper();
        // This is a one-element array because a local captured by the anonymous class must be
        // effectively final. onInitialize stores the sender here, and both onStartSend and the
        // extra send at the end need that to have run first.
        ZoomSDKVideoSender[] sender = new ZoomSDKVideoSender[1];
        System.out.println("video: source set " + RTCVideoSourceHelper.getInstance().setVideoSource(new ZoomSDKVideoSource() {
            public void onInitialize(ZoomSDKVideoSender s, List<ZoomSDKVideoCapability> caps, ZoomSDKVideoCapability cap) { sender[0] = s; }
            public void onPropertyChange(List<ZoomSDKVideoCapability> caps, ZoomSDKVideoCapability cap) { }
            // The test frame is 320 × 180 at 1.5 bytes per pixel: 320 × 180 × 3 / 2 = 86 400
            // bytes.
            public void onStartSend() { sender[0].sendVideoFrame(ByteBuffer.allocate(320 * 180 * 3 / 2), 320, 180, 320, 0); }
            public void onStopSend() { }
            public void onUninitialized() { System.out.println("video: source released"); }
        }));
        // frameCount and the last frame's size show whether the frame sent from onStartSend
        // reached the engine.
        System.out.println("video: engine received " + engine.frameCount + " frame(s), last " + engine.lastFrameWidth + "x" + engine.lastFrameHeight + ", " + engine.lastFrameBytes + " bytes");
        // The sleep is a real sleep, not looper time, because the rule in question reads the wall
        // clock rather than the shadowed looper clock.
        Thread.sleep(1000); // the 1000 ms rule reads the wall clock
        ZoomSDKPreProcessRawData[] got = new ZoomSDKPreProcessRawData[1];
        // The preprocessor lambda keeps the last frame it received in got[0]. The looper is idled
        // 100 ms before the first camera frame is fed.
        System.out.println("video: preprocessor set " + RTCVideoSourceHelper.getInstance().setPreProcessor(data -> got[0] = data));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The frame length passed is 640 × 360 × 3 / 2 = 345 600 bytes. The print below
        // dereferences got[0], so it throws if no frame reached the preprocessor.
        engine.onCameraFrame(640, 360, 640 * 360 * 3 / 2, 1, 90, 0, true, 1000L);
        System.out.println("video: preprocessor got " + got[0].width + "x" + got[0].height + ", rotation " + got[0].rotation + ", flipped " + got[0].horizontallyFlipped + ", timestamp " + got[0].timestamp);
        // After conference status event 1, the slot is cleared and one more camera frame and one
        // more sent frame follow. The print shows whether either still gets through.
        SDKConfUIEventHandler.getInstance().onConfStatusChanged2(1, 0);
        got[0] = null;
        engine.onCameraFrame(640, 360, 640 * 360 * 3 / 2, 1, 90, 0, true, 1033L);
        sender[0].sendVideoFrame(ByteBuffer.allocate(320 * 180 * 3 / 2), 320, 180, 320, 0);
        System.out.println("video: after event 1 the preprocessor got " + (got[0] == null ? "nothing" : "a frame") + ", engine still has " + engine.frameCount + " frame(s)");
    }

    public static void annotate() {
        // Starting as presenter creates the annotation singleton, or returns an existing one,
        // along with its sink. The bitmap made next is 200 × 100.
        AnnoRenderEventSink sink = ZmAnnotationMgr.startAnnotation(true).eventSink;
        sink.createBitmap(1, 200, 100);
        byte[] data = AnnotationProtos.DrawInfoList.newBuilder()
                .addDrawInfo(AnnotationProtos.DrawInfo.newBuilder().setStrokeLineInfo(AnnotationProtos.StrokeLineInfo.newBuilder()
                        .setStartPointX(10).setStartPointY(10).setEndPointX(190).setEndPointY(10).setWidth(4).setColor(0x0000FF).setAlpha(255)))
                .addDrawInfo(AnnotationProtos.DrawInfo.newBuilder().setDrawRectangleInfo(AnnotationProtos.DrawRectangleInfo.newBuilder()
                        .setLeft(10).setTop(30).setRight(60).setBottom(90).setColor(0xFF0000).setAlpha(255)))
                .addDrawInfo(AnnotationProtos.DrawInfo.newBuilder().setDrawTextInfo(AnnotationProtos.DrawTextInfo.newBuilder()
                        .setText("Hello").setLeft(80).setTop(30).setRight(190).setBottom(90).setFontSize(24)))
                .build().toByteArray();
        sink.receiveDrawInfoList(data);
        sink.endDraw();
        // Drawing runs in handler messages on the main looper, so the queue must be drained before
        // the bitmap is read.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = sink.getAnnoRender().mBitmap;
        int textPixels = 0;
        // Counts the non-transparent pixels inside the text box, which holds 110 × 60 = 6 600
        // pixels. A new ARGB_8888 bitmap starts at 0, so any count above zero means something was
        // drawn there.
        for (int x = 80; x < 190; x++) {
            for (int y = 30; y < 90; y++) {
                textPixels += bitmap.getPixel(x, y) != 0 ? 1 : 0;
            }
        }
        // The sample points are chosen by position: (100, 10) lies on the line, (35, 60) inside
        // the rectangle, and (100, 95) below every shape, so it shows an untouched pixel.
        System.out.println("annotate: line #" + Integer.toHexString(bitmap.getPixel(100, 10)) + ", rectangle #" + Integer.toHexString(bitmap.getPixel(35, 60))
                + ", text pixels " + textPixels + ", empty #" + Integer.toHexString(bitmap.getPixel(100, 95)) + ", batches ended " + sink.getAnnoRender().mEndedBatches);
        sink.addToMyDrawList(12.9f, 34.2f);
        System.out.println("annotate: my draw list " + Arrays.toString(AnnoEngine.myDrawList(sink.getNativeHandle())));
        // stopAnnotation releases the sink and the data manager and then clears the singleton, so
        // a later startAnnotation builds a new manager.
        ZmAnnotationMgr.stopAnnotation();
    }
}
