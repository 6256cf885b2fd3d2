/*
 * Stand-in for the Firebase Realtime Database client, which can't be had here. The database is an
 * in-process tree read from the JSON file that the system property "firebase.database" names
 * (default stubs/data/settings.json), read anew for each listener.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * Needs no FirebaseApp, unlike Firebase, which throws without one.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }
}
