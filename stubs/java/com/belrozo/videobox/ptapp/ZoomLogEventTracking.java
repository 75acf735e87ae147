package com.belrozo.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's event tracking: keeps the ids of the reaction taps it was given.
 */
public class ZoomLogEventTracking {

    public static List<Integer> tapReactions = new ArrayList<>();

    public static void eventTrackTapReactions(int eventId) {
        tapReactions.add(eventId);
    }
}
