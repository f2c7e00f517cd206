package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * Stand-in for Firebase Realtime Database's snapshot of one child (see FirebaseDatabase).
 */
public class DataSnapshot {
    private final Gson gson;
    private final JsonElement value;

    DataSnapshot(Gson gson, JsonElement value) {
        this.gson = gson;
        this.value = value;
    }

    /** The value read into an object of valueType, or null if there is none. */
    public <T> T getValue(Class<T> valueType) {
        return gson.fromJson(value, valueType);
    }
}
