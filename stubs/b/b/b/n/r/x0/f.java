/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n.r.x0;

import b.b.b.n.r.k;

/**
 * A parsed database URL: its root and the path it names.
 */
public class f {
    public final String a;
    public final k b;

    public f(String root, k path) {
        a = root;
        b = path;
    }
}
