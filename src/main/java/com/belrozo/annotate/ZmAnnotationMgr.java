/*
 * Holds the single annotation session. startAnnotation loads the native library and creates the
 * manager together with its data manager and share-layer event sink; stopAnnotation releases both
 * and clears the session. A start while a session exists returns that session unchanged, keeping
 * its first isPresenter value.
 */
package com.belrozo.annotate;

import com.belrozo.annotate.enums.AnnoLayerType;

public class ZmAnnotationMgr {

    public interface IAnnoModule {
        void release();
    }

    public static ZmAnnotationMgr instance;

    public final boolean isPresenter;
    public final AnnoDataMgr annoDataMgr = new AnnoDataMgr();
    public final AnnoRenderEventSink eventSink = new AnnoRenderEventSink(AnnoLayerType.ANNO_LAYER_SHARE);

    private ZmAnnotationMgr(boolean isPresenter) {
        this.isPresenter = isPresenter;
    }

    public static ZmAnnotationMgr getInstance() {
        return instance;
    }

    /**
     * The library is loaded only when a new manager is built, and before it is built. Calls made
     * while a session exists ignore their isPresenter argument.
     */
    public static ZmAnnotationMgr startAnnotation(boolean isPresenter) {
        if (instance == null) {
            synchronized (ZmAnnotationMgr.class) {
                if (instance == null) {
                    System.loadLibrary("annotate");
                    instance = new ZmAnnotationMgr(isPresenter);
                }
            }
        }
        return instance;
    }

    public static void stopAnnotation() {
        synchronized (ZmAnnotationMgr.class) {
            if (instance != null) {
                // The sink is released before the data manager resets its transform. The field is
                // cleared last, so getInstance still returns the manager while its parts are
                // released.
                instance.eventSink.release();
                instance.annoDataMgr.release();
                instance = null;
            }
        }
    }

    public AnnoDataMgr getAnnoDataMgr() {
        return annoDataMgr;
    }
}
