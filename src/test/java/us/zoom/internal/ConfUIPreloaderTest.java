/*
 * Checks ConfUIPreloader's static helpers under Robolectric against stubbed engine state. It
 * covers handing a URL action to the Mainboard, clearing the app's confUIPreloaded flag when
 * confProcessReady does not come in time, running a task once the process is ready, the preload
 * and custom-UI gates read from the memory-storage options and a preference, and foreground
 * detection from ActivityManager's process list. setUp resets the Mainboard and memory-storage
 * singletons and turns SDK mode on, so each test starts with no URL action and no options.
 */
package us.zoom.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.zoom.internal.CameraResumeManagerTest.idle;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import com.belrozo.videobox.AppModeHelper;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.util.PreferenceUtil;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import us.zoom.internal.jni.helper.ZoomMeetingSDKMemoryStorageHelper;

@RunWith(RobolectricTestRunner.class)
public class ConfUIPreloaderTest {
    VideoBoxApplication app = VideoBoxApplication.getInstance();
    AtomicInteger runs = new AtomicInteger();
    /**
     * Each run adds one to runs, so runs.get() tells how many scheduled tasks actually ran.
     */
    Runnable count = runs::incrementAndGet;
    /**
     * Aliases the map of the fresh memory-storage helper, so a put in a test changes what the
     * preloader reads through readBoolean.
     */
    Map<Integer, Boolean> options;

    @Before
    public void setUp() {
        Mainboard.mainboard = null;
        ZoomMeetingSDKMemoryStorageHelper.instance = null;
        // Taken after the reset so it is the map of the new helper that getInstance creates, not
        // of one left by an earlier test.
        options = ZoomMeetingSDKMemoryStorageHelper.getInstance().booleans;
        AppModeHelper.sdkMode = true;
    }

    @Test
    public void urlActionGoesToEngineAndFlagClearsWhenProcessNotReadyIn2000ms() {
        // The action reaches Mainboard.notifyUrlAction unchanged, and the call reports true.
        assertTrue(ConfUIPreloader.handleUrlAction(app, "join?number=1"));
        assertEquals("join?number=1", Mainboard.getMainboard().lastUrlAction);
        // 1999 ms plus 1 ms puts the limit at exactly 2000 ms: the flag is still set one
        // millisecond before and cleared at 2000.
        idle(1999);
        assertTrue(app.confUIPreloaded);
        idle(1);
        assertFalse(app.confUIPreloaded);

        // Here the process becomes ready at 1000 ms, inside the 2000 ms window, so the flag is
        // still set after 4000 ms in total.
        ConfUIPreloader.handleUrlAction(app, "join?number=2");
        idle(1000);
        app.confProcessReady = true;
        idle(3000);
        assertTrue(app.confUIPreloaded);
    }

    @Test
    public void nullContextOrEmptyActionDoesNothing() {
        // Both calls still return true, but neither forwards an action nor sets the flag.
        assertTrue(ConfUIPreloader.handleUrlAction(null, "join"));
        assertTrue(ConfUIPreloader.handleUrlAction(app, ""));
        assertFalse(app.confUIPreloaded);
        assertNull(Mainboard.getMainboard().lastUrlAction);
    }

    @Test
    public void runWhenConfReadyRunsOnceWhenReadyAndDropsAfterTimeout() {
        // Two tasks wait with limits of 500 and 100 ms. Readiness comes at 200 ms, after the 100
        // ms limit and before the 500 ms one, so only one run is counted.
        ConfUIPreloader.runWhenConfReady(count, 500);
        ConfUIPreloader.runWhenConfReady(count, 100);
        idle(200);
        app.confProcessReady = true;
        idle(1000);
        assertEquals(1, runs.get());
        // The process is already ready and there is no idle before the check, so postWithRetry
        // must run the task at once.
        ConfUIPreloader.postWithRetry(count, 0);
        assertEquals(2, runs.get());
    }

    @Test
    public void preloadConfUIClearsFlagWhenProcessNeverReady() {
        // The flag is set by hand first, so the test shows that preloading clears an existing flag
        // when the process never becomes ready.
        app.setConfUIPreloaded(true);
        ConfUIPreloader.preloadConfUI();
        idle(2000);
        assertFalse(app.confUIPreloaded);
    }

    @Test
    public void preloadAllowedUnlessOnly6003IsSet() {
        // With no options stored, preloading is allowed. Key 6003 alone blocks it, and adding key
        // 6002 allows it again.
        assertTrue(ConfUIPreloader.isPreloadAllowed());
        options.put(6003, true);
        assertFalse(ConfUIPreloader.isPreloadAllowed());
        options.put(6002, true);
        assertTrue(ConfUIPreloader.isPreloadAllowed());
    }

    @Test
    public void customUiNeedsSdkModePreloadAndPreference() {
        // False at first because the preference is not yet set. Each of the three conditions (SDK
        // mode, preload allowed, the sdk_use_customized_meeting_ui preference) is then removed in
        // turn and must turn the answer false.
        assertFalse(ConfUIPreloader.isSdkCustomUiEnabled());
        PreferenceUtil.getPreferences().edit().putBoolean("sdk_use_customized_meeting_ui", true).commit();
        assertTrue(ConfUIPreloader.isSdkCustomUiEnabled());
        options.put(6003, true);
        assertFalse(ConfUIPreloader.isSdkCustomUiEnabled());
        options.clear();
        AppModeHelper.sdkMode = false;
        assertFalse(ConfUIPreloader.isSdkCustomUiEnabled());
    }

    @Test
    public void foregroundIsReadFromTheAppsOwnProcess() {
        RunningAppProcessInfo other = new RunningAppProcessInfo("other", 2, null);
        RunningAppProcessInfo own = new RunningAppProcessInfo(app.getPackageName(), 1, null);
        other.importance = own.importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // A null entry and a foreground process with another name must give false without failing,
        // so only the entry named after the app's package counts.
        shadowOf(am).setProcesses(Arrays.asList(null, other));
        assertFalse(ConfUIPreloader.isAppInForeground());
        shadowOf(am).setProcesses(Arrays.asList(other, own));
        assertTrue(ConfUIPreloader.isAppInForeground());
        // The importance of own is changed after setProcesses, and the answer is expected to
        // follow that change.
        own.importance = RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        assertFalse(ConfUIPreloader.isAppInForeground());
    }
}
