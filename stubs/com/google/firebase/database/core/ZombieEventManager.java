/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records the registrations under their queries.
 */
public class ZombieEventManager {
    public static final ZombieEventManager INSTANCE = new ZombieEventManager();

    public final Map<EventRegistration, List<EventRegistration>> registrations = new HashMap<>();
}
