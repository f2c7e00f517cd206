package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's listener to the children of a path (see
 * FirebaseDatabase). The stand-in calls onChildAdded and onChildChanged only.
 */
public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
