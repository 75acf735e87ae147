/*
 * Treats a null string and a zero-length string alike as empty; whitespace counts as content.
 */
package us.zoom.androidlib.utils;

public class ZmStringUtils {

    public static boolean isEmptyOrNull(String str) {
        return str == null || str.length() == 0;
    }
}
