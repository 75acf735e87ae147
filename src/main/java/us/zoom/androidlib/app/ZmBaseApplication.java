/*
 * Base application that stores itself in a static field when created, so getApplication returns
 * null until onCreate has run.
 */
package us.zoom.androidlib.app;

import android.app.Application;

public class ZmBaseApplication extends Application {

    public static ZmBaseApplication application;

    public static ZmBaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }
}
