/*
 * Counts started activities to tell when the app comes to the foreground or leaves it, and
 * notifies its listeners on those two edges. It sees activities only once registered as lifecycle
 * callbacks, which VideoBoxApplication does in onCreate. Listeners are called in the order they
 * were first added.
 */
package com.belrozo.videobox.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {

    public static AppStateMonitor instance;

    /**
     * This is an insertion-ordered set, so adding the same listener twice keeps one entry in its
     * first position.
     */
    public Set<AppStateListener> listeners = new LinkedHashSet<>();
    public int startedActivities = 0;

    public interface AppStateListener {
        void onAppActivated();

        void onAppInactivated();
    }

    public static AppStateMonitor getInstance() {
        if (instance == null) {
            synchronized (AppStateMonitor.class) {
                if (instance == null) {
                    instance = new AppStateMonitor();
                }
            }
        }
        return instance;
    }

    public void addListener(AppStateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AppStateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the change from 0 to 1 notifies listeners. A second activity starting while one is
        // visible raises the count to 2 without any call.
        startedActivities++;
        if (startedActivities == 1) {
            // Listeners must not add or remove listeners from inside the callback: the set is
            // iterated directly and would throw ConcurrentModificationException.
            for (AppStateListener listener : listeners) {
                listener.onAppActivated();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only the change from 1 to 0 notifies listeners. When switching activities, the new one
        // starts before the old one stops, so the count goes 1 → 2 → 1 and listeners hear nothing.
        startedActivities--;
        if (startedActivities == 0) {
            for (AppStateListener listener : listeners) {
                listener.onAppInactivated();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
