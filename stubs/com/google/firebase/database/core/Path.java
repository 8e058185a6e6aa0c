/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A path in the database, as its segments.
 */
public class Path {
    public static final Path EMPTY = new Path("");

    private final List<String> segments = new ArrayList<>();

    public Path(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    /** This path with the child path appended. */
    public Path child(Path child) {
        Path joined = new Path("");
        joined.segments.addAll(segments);
        joined.segments.addAll(child.segments);
        return joined;
    }

    /** The last segment, or null at the root. */
    public String getBack() {
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
