/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n.r.x0;

import b.b.b.n.d_2;

/**
 * Checks path strings.
 */
public class k {
    /** A path below the root: '.', '#', '$', '[' and ']' are refused. */
    public static void a(String path) {
        if (path.matches("(?s).*[.#$\\[\\]].*")) {
            throw new d_2("Invalid path: " + path + ". Paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** A path from the root, which may start with the special ".info" node. */
    public static void b(String path) {
        a(path.startsWith(".info") ? path.substring(".info".length()) : path);
    }
}
