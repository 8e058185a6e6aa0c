/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Creates the repo of a database.
 */
public class RepoManager {
    public static Repo createRepo(FirebaseApp app, String url, FirebaseDatabase database) {
        return new Repo(url);
    }
}
