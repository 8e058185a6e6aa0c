/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

/**
 * A query: a path and its parameters.
 */
public class QuerySpec {
    public final Path path;
    public final QueryParams params;

    public QuerySpec(Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    /** The default query, the whole node, at the path. */
    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, QueryParams.DEFAULT_PARAMS);
    }

    /** Whether this is the default query. */
    public boolean isDefault() {
        return params == QueryParams.DEFAULT_PARAMS;
    }
}
