package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's entry point (com.google.firebase:firebase-database,
 * which no registry serves). It keeps only the members the app calls: one in-memory database per
 * process that holds each value (as JSON, through Gson) by its path, and tells the child listeners
 * of a path of each child added under it, on the main thread, as the real client does.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Gson gson = new Gson();
    /** parent path -> (child key -> value), in the order the children were added */
    private final Map<String, LinkedHashMap<String, JsonElement>> children = new HashMap<>();
    private final Map<String, List<ChildEventListener>> listeners = new HashMap<>();
    private long lastPushTime;
    private int pushCount;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path.replaceAll("^/+|/+$", "").replaceAll("/+", "/"));
    }

    /** A unique key that sorts after every key pushed before it, like the real push ids. */
    synchronized String newPushKey() {
        long now = System.currentTimeMillis();
        pushCount = now == lastPushTime ? pushCount + 1 : 0;
        lastPushTime = now;
        return String.format(Locale.ROOT, "-%013d%06d", now, pushCount);
    }

    synchronized void setValue(String path, Object value) {
        int slash = path.lastIndexOf('/');
        String parent = slash < 0 ? "" : path.substring(0, slash);
        String key = path.substring(slash + 1);
        LinkedHashMap<String, JsonElement> siblings = children.get(parent);
        if (siblings == null) {
            siblings = new LinkedHashMap<>();
            children.put(parent, siblings);
        }
        boolean added = !siblings.containsKey(key);
        String previous = null;
        for (String k : siblings.keySet()) {
            if (k.equals(key)) break;
            previous = k;
        }
        siblings.put(key, gson.toJsonTree(value));
        DataSnapshot snapshot = new DataSnapshot(gson, siblings.get(key));
        List<ChildEventListener> registered = listeners.get(parent);
        if (registered == null) return;
        for (ChildEventListener listener : new ArrayList<>(registered)) {
            String previousKey = previous;
            post(() -> {
                if (added) {
                    listener.onChildAdded(snapshot, previousKey);
                } else {
                    listener.onChildChanged(snapshot, previousKey);
                }
            });
        }
    }

    synchronized void addChildEventListener(String path, ChildEventListener listener) {
        List<ChildEventListener> registered = listeners.get(path);
        if (registered == null) {
            registered = new ArrayList<>();
            listeners.put(path, registered);
        }
        registered.add(listener);
        // The children already there are told first, in their order, as the real client does.
        LinkedHashMap<String, JsonElement> existing = children.get(path);
        if (existing == null) return;
        String previous = null;
        for (Map.Entry<String, JsonElement> child : existing.entrySet()) {
            DataSnapshot snapshot = new DataSnapshot(gson, child.getValue());
            String previousKey = previous;
            post(() -> listener.onChildAdded(snapshot, previousKey));
            previous = child.getKey();
        }
    }

    synchronized void removeChildEventListener(String path, ChildEventListener listener) {
        List<ChildEventListener> registered = listeners.get(path);
        if (registered != null) registered.remove(listener);
    }

    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
