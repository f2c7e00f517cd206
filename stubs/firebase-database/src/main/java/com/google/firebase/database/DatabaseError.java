package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's error (see FirebaseDatabase). The stand-in's writes
 * and listeners never fail, so it never makes one.
 */
public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
