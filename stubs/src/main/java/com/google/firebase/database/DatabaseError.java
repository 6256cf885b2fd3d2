/* Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a read that failed. */
package com.google.firebase.database;

/**
 * Empty here; Firebase's class carries a code and message.
 */
public class DatabaseError {
}
