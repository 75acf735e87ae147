/*
 * Application object that registers the app-wide activity monitor at start-up and carries two
 * conference-UI flags: whether the UI was preloaded and whether its process is ready.
 */
package com.belrozo.videobox;

import com.belrozo.videobox.util.AppStateMonitor;

import us.zoom.androidlib.app.ZmBaseApplication;

public class VideoBoxApplication extends ZmBaseApplication {

    public boolean confUIPreloaded = false;
    public boolean confProcessReady = false;

    public static VideoBoxApplication getInstance() {
        // Returns the object saved by the base class's onCreate, so the result is null before that
        // runs.
        return (VideoBoxApplication) getApplication();
    }

    public static VideoBoxApplication getNonNullInstance() {
        return getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Because registration happens here, after super.onCreate, AppStateMonitor counts every
        // activity started from then on.
        registerActivityLifecycleCallbacks(AppStateMonitor.getInstance());
    }

    public void setConfUIPreloaded(boolean confUIPreloaded) {
        this.confUIPreloaded = confUIPreloaded;
    }

    public boolean isConfProcessReady() {
        return confProcessReady;
    }
}
