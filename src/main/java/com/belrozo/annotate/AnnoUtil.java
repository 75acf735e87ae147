/*
 * Packs and unpacks the positional Bundles that carry drawing requests to AnnoRenderImplement, and
 * reports whether the running annotation session is a presenter's. Values go in under the keys
 * "0", "1" and onward by position. Basic types use typed puts, and anything else is wrapped in an
 * ObjectBinder, so unpackObject works only on positions that held such objects.
 */
package com.belrozo.annotate;

import android.os.Binder;
import android.os.Bundle;

public class AnnoUtil {

    /**
     * Background of the annotator's name tag, in the engine's colour order (red in the low byte):
     * dark blue, under white text.
     */
    public static final int ANNO_NAME_TAG_BG_COLOR = 0x803000;

    /**
     * Keeps an object that a Bundle cannot take (a Paint, a Bitmap, a list of paths) in process.
     */
    public static class ObjectBinder extends Binder {
        public final Object value;

        public ObjectBinder(Object value) {
            this.value = value;
        }
    }

    /**
     * Packs the values under the keys "0", "1", ... in their order.
     */
    public static Bundle packBundle(Object... values) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < values.length; i++) {
            String key = String.valueOf(i);
            Object value = values[i];
            if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else {
                // null also lands in this branch, wrapped as an ObjectBinder that holds null, so
                // unpackObject returns null for it.
                bundle.putBinder(key, new ObjectBinder(value));
            }
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    public static <T> T unpackObject(Bundle bundle, int index) {
        // A position that was packed as a basic type, or that is absent, makes getBinder return
        // null, so the cast-and-read throws NullPointerException.
        return (T) ((ObjectBinder) bundle.getBinder(String.valueOf(index))).value;
    }

    @SuppressWarnings("deprecation")
    public static float unpackNumber(Bundle bundle, int index) {
        // Accepts any packed Number (int, long or float) and converts it to float; an absent key
        // throws NullPointerException.
        return ((Number) bundle.get(String.valueOf(index))).floatValue();
    }

    /**
     * Returns false when no annotation session is running.
     */
    public static boolean isPresenter() {
        ZmAnnotationMgr annotationMgr = ZmAnnotationMgr.getInstance();
        return annotationMgr != null && annotationMgr.isPresenter;
    }
}
