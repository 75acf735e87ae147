/*
 * Null-tolerant emptiness checks: a null collection or list counts as empty, just like one with no
 * elements.
 */
package us.zoom.androidlib.utils;

import java.util.Collection;
import java.util.List;

public class ZmCollectionsUtils {

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
