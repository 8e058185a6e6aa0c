/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

/**
 * A parsed database URL: its root and the path it names.
 */
public class ParsedUrl {
    public final String root;
    public final Path path;

    public ParsedUrl(String root, Path path) {
        this.root = root;
        this.path = path;
    }
}
