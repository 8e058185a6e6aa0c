/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Repo;

/**
 * A database: its root URL, its app and its repo, which the caller creates on first use.
 */
public class FirebaseDatabase {
    public final String url;
    public final FirebaseApp app;
    public Repo repo;

    public FirebaseDatabase(FirebaseApp app, String url) {
        this.app = app;
        this.url = url;
    }
}
