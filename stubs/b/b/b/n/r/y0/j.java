/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n.r.y0;

/**
 * Query parameters; only the default, the whole node, is used.
 */
public class j {
    public static final j a = new j();
}
