/*
 * Throws a NullPointerException with the given message; it never returns normally.
 */
package us.zoom.androidlib.utils;

public class ZmExceptionDumpUtils {

    public static void throwNullPointException(String msg) {
        throw new NullPointerException(msg);
    }
}
