/* Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a value of the tree. */
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(name) : null);
    }

    public <T> T getValue(Class<T> type) {
        // Casts only; Firebase converts numbers and maps beans.
        return type.cast(value);
    }
}
