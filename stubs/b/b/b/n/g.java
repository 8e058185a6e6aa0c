/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n;

import b.b.b.n.r.m;

/**
 * A database: its root URL, its app and its repo, which the caller creates on first use.
 */
public class g {
    public final String a;
    public final b.b.b.g b;
    public m c;

    public g(b.b.b.g app, String url) {
        b = app;
        a = url;
    }
}
