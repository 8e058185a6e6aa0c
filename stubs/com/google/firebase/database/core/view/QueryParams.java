/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.database.core.view;

/**
 * Query parameters; only the default, the whole node, is used.
 */
public class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();
}
