package com.belrozo.videobox;

import us.zoom.androidlib.app.ZmBaseApplication;

public class VideoBoxApplication extends ZmBaseApplication {

    public static VideoBoxApplication getInstance() {
        return (VideoBoxApplication) getApplication();
    }

    public static VideoBoxApplication getNonNullInstance() {
        return getInstance();
    }
}
