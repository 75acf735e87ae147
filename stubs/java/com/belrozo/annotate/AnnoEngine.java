package com.belrozo.annotate;

/**
 * Stand-in for the annotation engine's native library (stubs/native/annotate.c): reads back the
 * points a handle's draw list holds, as x, y pairs.
 */
public class AnnoEngine {

    public static native int[] myDrawList(long handle);
}
