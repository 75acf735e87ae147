package us.zoom.internal.jni.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native meeting engine's memory storage: the options it holds, by key.
 */
public class ZoomMeetingSDKMemoryStorageHelper {

    public static ZoomMeetingSDKMemoryStorageHelper instance;

    public Map<Integer, Boolean> booleans = new HashMap<>();

    public static ZoomMeetingSDKMemoryStorageHelper getInstance() {
        if (instance == null) {
            synchronized (ZoomMeetingSDKMemoryStorageHelper.class) {
                if (instance == null) {
                    instance = new ZoomMeetingSDKMemoryStorageHelper();
                }
            }
        }
        return instance;
    }

    public boolean readBoolean(int key, boolean[] out) {
        Boolean value = booleans.get(key);
        if (value == null) {
            return false;
        }
        out[0] = value;
        return true;
    }
}
