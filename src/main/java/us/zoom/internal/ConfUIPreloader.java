/*
 * Static helpers that wait for the conference process to become ready and report app and UI-mode
 * state. postWithRetry polls readiness on the main looper every 20 ms until its time budget runs
 * out, and clears the preloaded flag when the budget expires. handleUrlAction sets that flag and
 * forwards the action before polling with a 2000 ms budget, and preloadConfUI polls with the same
 * budget. CameraResumeManager calls isSdkCustomUiEnabled and isAppInForeground to choose and drive
 * its resume trigger.
 */
package us.zoom.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belrozo.videobox.AppModeHelper;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.util.PreferenceUtil;

import java.util.List;

import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMemoryStorageHelper;
import us.zoom.sdk.InMeetingNotificationHandle;

public class ConfUIPreloader {

    public static final String TAG = "d";

    public static InMeetingNotificationHandle notificationHandle;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static InMeetingNotificationHandle getNotificationHandle() {
        return notificationHandle;
    }

    /**
     * Behaves the same as postWithRetry; the retry path calls back through here with a budget
     * reduced by 20 ms.
     */
    public static void runWhenConfReady(final Runnable runnable, final long timeout) {
        postWithRetry(runnable, timeout);
    }

    public static void setNotificationHandle(InMeetingNotificationHandle notificationHandle) {
        ConfUIPreloader.notificationHandle = notificationHandle;
    }

    /**
     * Returns true in every case, including a null context or an empty action, where nothing else
     * happens. The posted runnable has an empty body, so the polling's only effect is to clear the
     * preloaded flag if the conference process is not ready within about 2000 ms.
     */
    public static boolean handleUrlAction(Context context, String action) {
        if(context == null || ZmStringUtils.isEmptyOrNull(action)) {
            return true;
        }

        VideoBoxApplication.getInstance().setConfUIPreloaded(true);
        Mainboard.getMainboard().notifyUrlAction(action);

        postWithRetry(new Runnable() {
            @Override
            public void run() {
            }
        }, 2000);

        return true;
    }

    public static void preloadConfUI() {
        postWithRetry(new Runnable() {
            @Override
            public void run() {
            }
        }, 2000);
    }

    /**
     * Each miss reschedules after 20 ms with 20 ms less budget. For 2000 the checks run with 2000,
     * 1980, and so on down to 20, then 0. The call with 0 clears the preloaded flag instead of
     * waiting. The action runs at most once, and only if readiness is seen, while a zero or
     * negative timeout gives up on the first miss.
     */
    public static void postWithRetry(final Runnable action, final long timeout) {
        if(VideoBoxApplication.getInstance().isConfProcessReady()) {
            action.run();
        } else {
            if(timeout > 0) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runWhenConfReady(action, timeout - 20);
                    }
                }, 20);
            } else {
                VideoBoxApplication.getInstance().setConfUIPreloaded(false);
            }
        }
    }

    /**
     * Looks for the process whose name equals the package name, and the first such entry decides.
     * A missing app instance, a null process list or no matching process counts as not in the
     * foreground.
     */
    public static boolean isAppInForeground() {
        if (VideoBoxApplication.getInstance() == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) VideoBoxApplication.getInstance().getSystemService(
                Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        final String packageName = VideoBoxApplication.getInstance().getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess == null) {
                continue;
            }
            if (appProcess.processName.equals(packageName)) {
                return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * Reads both flags from ZoomMeetingSDKMemoryStorageHelper. The expression reduces to "6002 set
     * or 6003 unset": 6002 true gives true, 6002 false with 6003 true gives false, and both false
     * gives true.
     */
    public static boolean isPreloadAllowed() {
        final boolean[] iosOnlyParam = new boolean[1];
        final boolean[] whitelistedParam = new boolean[1];

        ZoomMeetingSDKMemoryStorageHelper.getInstance().readBoolean(6002, iosOnlyParam);
        ZoomMeetingSDKMemoryStorageHelper.getInstance().readBoolean(6003, whitelistedParam);

        // allowed when neither option is set, otherwise follows option 6002
        return !(iosOnlyParam[0] || whitelistedParam[0]) || iosOnlyParam[0];
    }

    /**
     * All three conditions must hold, and the stored preference counts as false when absent.
     */
    public static boolean isSdkCustomUiEnabled() {
        if(VideoBoxApplication.getInstance() == null) {
            return false;
        }
        return AppModeHelper.isSDKMode() && isPreloadAllowed() && PreferenceUtil.readBooleanValue("sdk_use_customized_meeting_ui", false);
    }
}
