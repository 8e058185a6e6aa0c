/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n.r;

/**
 * Creates the repo of a database.
 */
public class w {
    public static m a(b.b.b.g app, String url, b.b.b.n.g database) {
        return new m(url);
    }
}
