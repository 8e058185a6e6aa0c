/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.core.view.QuerySpec;

/**
 * A registration of a listener for the node of a query.
 */
public abstract class EventRegistration {
    /** Set once the registration is recorded. */
    public boolean recorded;
    /** The registrar that records it. */
    public ZombieEventManager registrar;

    /** The query it listens to. */
    public abstract QuerySpec getQuerySpec();

    /** The same registration for another query. */
    public abstract EventRegistration clone(QuerySpec query);

    /** Hands the node's data to the listener. */
    public abstract void fireEvent(DataSnapshot snapshot);

    /** Hands a failed read to the listener. */
    public abstract void fireCancelEvent(DatabaseError error);

    /** Whether the registration was removed; none is removed here. */
    public boolean isZombied() {
        return false;
    }
}
