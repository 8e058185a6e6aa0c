/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n.r.y0;

/**
 * A query: a path and its parameters.
 */
public class k {
    public final b.b.b.n.r.k a;
    public final j params;

    public k(b.b.b.n.r.k path, j params) {
        a = path;
        this.params = params;
    }

    /** The default query, the whole node, at the path. */
    public static k a(b.b.b.n.r.k path) {
        return new k(path, j.a);
    }

    /** Whether this is the default query. */
    public boolean b() {
        return params == j.a;
    }
}
