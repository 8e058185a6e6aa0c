/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.database;

/**
 * Listens to a node's value.
 */
public interface ValueEventListener {
    /** The node's data. */
    void onDataChange(DataSnapshot snapshot);

    /** The read failed. */
    void onCancelled(DatabaseError error);
}
