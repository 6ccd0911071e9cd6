package com.kjsc.collection.kjscCore;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the new SC collection SDK's client (com.kjsc.collection), which no registry
 * serves. It uploads nothing: track() queues a copy of each event and flush() moves the queue to
 * {@link #events}, in order, where a run can read what the app reported.
 */
public class KJSCAPI {

    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    /** Flushed events, oldest first. */
    public static final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());

    private static KJSCAPI instance;
    /** The app id the client was last asked for. */
    public static String appId;

    private final List<Event> queue = new ArrayList<>();

    public static synchronized KJSCAPI getInstance(Context context, String appId) {
        KJSCAPI.appId = appId;
        if (instance == null) {
            instance = new KJSCAPI();
        }
        return instance;
    }

    public synchronized void track(String event, JSONObject properties) {
        try {
            // a copy, with enum values turned into their text as they would be sent
            queue.add(new Event(event, new JSONObject(properties.toString())));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public synchronized void flush() {
        events.addAll(queue);
        queue.clear();
    }
}
