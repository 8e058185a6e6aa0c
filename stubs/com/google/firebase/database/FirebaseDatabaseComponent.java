/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * The database component of an app: one database for each root URL.
 */
public class FirebaseDatabaseComponent {
    private final FirebaseApp app;
    private final Map<String, FirebaseDatabase> databases = new HashMap<>();

    public FirebaseDatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized FirebaseDatabase get(String url) {
        FirebaseDatabase database = databases.get(url);
        if (database == null) {
            database = new FirebaseDatabase(app, url);
            databases.put(url, database);
        }
        return database;
    }
}
