/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.database;

import com.google.firebase.database.core.EventRegistration;

/**
 * Run on the repo's thread: starts the registration's read.
 */
public class AddEventCallbackTask implements Runnable {
    private final Query query;
    private final EventRegistration registration;

    public AddEventCallbackTask(Query query, EventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.repo.addEventCallback(registration);
    }
}
