/*
 * Stops a camera capture and restarts it later, once the app is back in the foreground.
 * suspendCapture records the capture, sets resumePending and picks one of two triggers. With the
 * SDK custom UI enabled, it polls foreground state once a second on a background HandlerThread.
 * Otherwise it waits for an AppStateMonitor activation callback. Both triggers end by running
 * resumeRunnable on the main thread, which restarts capture and clears the shared state; reset
 * clears the same state without restarting.
 */
package us.zoom.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.belrozo.nydus.camera.AbsCameraCapture;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.util.AppStateMonitor;

import us.zoom.internal.jni.helper.ZoomMeetingSDKVideoHelper;

public class CameraResumeManager {
    public static CameraResumeManager instance;
    public boolean resumePending = false;
    public Handler resumeHandler;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public HandlerThread resumeThread = null;
    public AbsCameraCapture cameraCapture;

    public static CameraResumeManager getInstance() {
        if (instance == null) {
            synchronized (CameraResumeManager.class) {
                if (instance == null) {
                    instance = new CameraResumeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Posts a check every 1000 ms on the background thread. While the app is not in the
     * foreground, the runnable reposts itself, so polling continues until the app reaches the
     * foreground or reset nulls resumeHandler, after which the local null check ends the chain.
     */
    private void scheduleResume() {

        if (resumeHandler != null && mainHandler != null) {
            resumeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ConfUIPreloader.isAppInForeground()) {
                        mainHandler.post(resumeRunnable);
                    } else {
                        Handler handler = resumeHandler;
                        if (handler != null) {
                            handler.postDelayed(this, 1000);
                        }
                    }
                }
            }, 1000);
        }
    }

    /**
     * If the conference app is not created yet, this returns without clearing anything, so
     * resumePending and the capture stay set for a later trigger. Otherwise capture restarts only
     * when video was started, and the listener, the flag and the capture reference are then
     * cleared whether or not it restarted.
     */
    public Runnable resumeRunnable = new Runnable() {
        @Override
        public void run() {
            if (!Mainboard.getMainboard().isSDKConfAppCreated()) {
                return;
            }
            if (resumePending && cameraCapture != null) {
                if (ZoomMeetingSDKVideoHelper.getInstance().isVideoStarted()) {
                    AbsCameraCapture cameraCapture = CameraResumeManager.this.cameraCapture;
                    if (cameraCapture != null) {
                        cameraCapture.startCapture();
                    }
                }
            }
            AppStateMonitor.getInstance().removeListener(appStateListener);
            resumePending = false;
            CameraResumeManager.this.cameraCapture = null;
        }
    };

    public AppStateMonitor.AppStateListener appStateListener = new AppStateMonitor.AppStateListener() {
        @Override
        public void onAppActivated() {
            // Removing first keeps at most one resume queued, so repeated activations only push it
            // back by 100 ms.
            mainHandler.removeCallbacks(resumeRunnable);
            if (resumePending) {
                mainHandler.postDelayed(resumeRunnable, 100);
            }
        }

        @Override
        public void onAppInactivated() {
        }
    };

    /**
     * A null capture is ignored. The background thread is created once and reused by later
     * suspends until reset quits it.
     */
    public void suspendCapture(AbsCameraCapture cameraCapture) {
        if (cameraCapture == null) {
            return;
        }
        this.cameraCapture = cameraCapture;
        cameraCapture.stopCapture(false);
        resumePending = true;
        if (ConfUIPreloader.isSdkCustomUiEnabled()) {
            if(resumeThread == null) {
                resumeThread = new HandlerThread("CameraResumeHandlerThread");
                resumeThread.start();
                resumeHandler = new Handler(resumeThread.getLooper());
            }
            scheduleResume();
        } else {
            AppStateMonitor.getInstance().addListener(appStateListener);
        }
    }


    /**
     * quitSafely discards resume checks not yet due, and nulling resumeHandler stops a check that
     * is already running from reposting itself.
     */
    public void reset() {
        cameraCapture = null;
        resumePending = false;
        if (resumeThread != null) {
            resumeThread.quitSafely();
            resumeThread = null;
            resumeHandler = null;
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacks(resumeRunnable);
        }
    }
}
