/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

/**
 * Checks path strings.
 */
public class Validation {
    /** A path below the root: '.', '#', '$', '[' and ']' are refused. */
    public static void validatePathString(String path) {
        if (path.matches("(?s).*[.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid path: " + path + ". Paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** A path from the root, which may start with the special ".info" node. */
    public static void validateRootPathString(String path) {
        validatePathString(path.startsWith(".info") ? path.substring(".info".length()) : path);
    }
}
