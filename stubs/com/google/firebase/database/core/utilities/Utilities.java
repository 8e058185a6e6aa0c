/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;

import java.net.URI;
import java.net.URISyntaxException;

public class Utilities {
    /** Splits a database URL into its root and its path. */
    public static ParsedUrl parseUrl(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getScheme() == null || uri.getRawAuthority() == null) {
                throw new DatabaseException("Invalid database URL: " + url);
            }
            return new ParsedUrl(uri.getScheme() + "://" + uri.getRawAuthority(), new Path(uri.getPath()));
        } catch (URISyntaxException e) {
            throw new DatabaseException("Invalid database URL: " + url);
        }
    }

    /** Fails when the condition does not hold. */
    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException("Assertion failed: " + message);
        }
    }
}
