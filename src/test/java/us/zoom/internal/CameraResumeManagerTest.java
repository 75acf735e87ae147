/*
 * Tests CameraResumeManager, which restarts a suspended DeviceCameraCapture once the app is active
 * again. setUp resets the app state monitor and the singletons, marks the SDK conference app
 * created and video started, and starts capture. Each test suspends capture, drives activity
 * lifecycles and advances the main looper clock. It then checks whether capture resumed and
 * whether the pending flag and the state listener were cleared.
 */
package us.zoom.internal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import com.belrozo.nydus.camera.DeviceCameraCapture;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.util.AppStateMonitor;
import com.belrozo.videobox.util.PreferenceUtil;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import us.zoom.internal.jni.helper.ZoomMeetingSDKVideoHelper;

@RunWith(RobolectricTestRunner.class)
public class CameraResumeManagerTest {
    DeviceCameraCapture capture = new DeviceCameraCapture();
    CameraResumeManager mgr;
    AppStateMonitor monitor = AppStateMonitor.getInstance();

    @Before
    public void setUp() {
        // Zero started activities and no listeners make the next activity start count as a fresh
        // activation.
        monitor.startedActivities = 0;
        monitor.listeners.clear();
        Mainboard.mainboard = null;
        ZoomMeetingSDKVideoHelper.instance = null;
        CameraResumeManager.instance = null;
        Mainboard.getMainboard().sdkConfAppCreated = true;
        ZoomMeetingSDKVideoHelper.getInstance().videoStarted = true;
        mgr = CameraResumeManager.getInstance();
        // Capture must be running so that suspendCapture has something to stop.
        capture.startCapture();
    }

    static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static ActivityController<Activity> start() {
        return Robolectric.buildActivity(Activity.class).create().start();
    }

    @Test
    public void resumesCapture100msAfterActivation() {
        // Capture resumes 100 ms after an activity starts, not at 99 ms. After that, the pending
        // flag clears and the manager stops listening to app state.
        mgr.suspendCapture(capture);
        assertFalse(capture.capturing);
        start();
        idle(99);
        assertFalse(capture.capturing);
        idle(1);
        assertTrue(capture.capturing);
        assertFalse(mgr.resumePending || monitor.listeners.contains(mgr.appStateListener));
    }

    @Test
    public void customUiPollsEverySecondUntilForeground() {
        // With the customized UI preference, the manager checks once per second on its own thread
        // and resumes only once the process importance reads foreground.
        PreferenceUtil.getPreferences().edit().putBoolean("sdk_use_customized_meeting_ui", true).commit();
        VideoBoxApplication app = VideoBoxApplication.getInstance();
        RunningAppProcessInfo info = new RunningAppProcessInfo(app.getPackageName(), 1, null);
        info.importance = RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(info));
        mgr.suspendCapture(capture);
        start();
        poll();
        assertFalse(capture.capturing);
        info.importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        poll();
        assertTrue(capture.capturing);
        mgr.reset();
    }

    /**
     * Advances the main clock by one second, runs the work queued on resumeThread, then runs what
     * that work posted back to the main looper.
     */
    void poll() {
        idle(1000);
        shadowOf(mgr.resumeThread.getLooper()).idle();
        idle(0);
    }

    @Test
    public void withoutConfAppResumeWaitsForTheNextActivation() {
        // Without the conference app, the activation is missed. A second start while the first
        // activity is still started is no new activation, so capture resumes only after both stop
        // and a fresh start.
        Mainboard.getMainboard().sdkConfAppCreated = false;
        mgr.suspendCapture(capture);
        ActivityController<Activity> first = start();
        idle(100);
        assertFalse(capture.capturing);
        Mainboard.getMainboard().sdkConfAppCreated = true;
        ActivityController<Activity> second = start();
        idle(100);
        assertFalse(capture.capturing);
        first.stop();
        second.stop();
        start();
        idle(100);
        assertTrue(capture.capturing);
    }

    @Test
    public void videoNotStartedOrResetLeavesCameraOff() {
        // With video not started, no resume is scheduled and the app state listener is never
        // added.
        ZoomMeetingSDKVideoHelper.getInstance().videoStarted = false;
        mgr.suspendCapture(capture);
        start().stop();
        idle(100);
        assertFalse(capture.capturing || mgr.resumePending);
        assertFalse(monitor.listeners.contains(mgr.appStateListener));

        ZoomMeetingSDKVideoHelper.getInstance().videoStarted = true;
        // reset within the 100 ms delay cancels the pending resume.
        mgr.suspendCapture(capture);
        start();
        idle(50);
        mgr.reset();
        idle(100);
        assertFalse(capture.capturing);
    }
}
