/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

/**
 * A registration of a value listener.
 */
public class ValueEventRegistration extends EventRegistration {
    private final Repo repo;
    private final ValueEventListener listener;
    private final QuerySpec query;

    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec query) {
        this.repo = repo;
        this.listener = listener;
        this.query = query;
    }

    @Override
    public QuerySpec getQuerySpec() {
        return query;
    }

    @Override
    public EventRegistration clone(QuerySpec query) {
        return new ValueEventRegistration(repo, listener, query);
    }

    @Override
    public void fireEvent(DataSnapshot snapshot) {
        listener.onDataChange(snapshot);
    }

    @Override
    public void fireCancelEvent(DatabaseError error) {
        listener.onCancelled(error);
    }
}
