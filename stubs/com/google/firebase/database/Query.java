/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QueryParams;

/**
 * A query: a repo, a path in it and the query parameters.
 */
public class Query {
    public final Repo repo;
    public final Path path;
    public final QueryParams params;

    public Query(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
        params = QueryParams.DEFAULT_PARAMS;
    }
}
