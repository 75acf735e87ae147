/*
 * Fans conference status changes out to listeners through one shared, lazily created handler.
 * Listeners join once through addListener and leave through removeListener. Each
 * onConfStatusChanged2 call then reaches every registered listener in registration order, and the
 * boolean each one returns is ignored.
 */
package us.zoom.internal.event;

import java.util.concurrent.CopyOnWriteArrayList;

public class SDKConfUIEventHandler {

    public static SDKConfUIEventHandler instance;

    // Copied on write, so a listener may remove itself while the dispatch runs.
    public CopyOnWriteArrayList<ISDKConfUIListener> listeners = new CopyOnWriteArrayList<>();

    public static SDKConfUIEventHandler getInstance() {
        if (instance == null) {
            synchronized (SDKConfUIEventHandler.class) {
                // The second check runs under the class lock, so two threads racing on the first
                // call still create only one handler.
                if (instance == null) {
                    instance = new SDKConfUIEventHandler();
                }
            }
        }
        return instance;
    }

    public void addListener(ISDKConfUIListener listener) {
        // addIfAbsent turns a repeated registration into a no-op, so no listener hears an event
        // twice.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(ISDKConfUIListener listener) {
        listeners.remove(listener);
    }

    /**
     * Called by the meeting engine when the conference status changes.
     */
    public void onConfStatusChanged2(int event, long data) {
        for (ISDKConfUIListener listener : listeners) {
            listener.onConfStatusChanged2(event, data);
        }
    }

    public interface ISDKConfUIListener {
        boolean onConfStatusChanged2(int event, long data);
    }

    public static class SimpleSDKConfUIListener implements ISDKConfUIListener {
        @Override
        public boolean onConfStatusChanged2(int event, long data) {
            return false;
        }
    }
}
