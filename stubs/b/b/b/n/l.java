/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n;

import b.b.b.n.r.k;
import b.b.b.n.r.m;
import b.b.b.n.r.y0.j;

/**
 * A query: a repo, a path in it and the query parameters.
 */
public class l {
    public final m a;
    public final k b_4;
    public final j c;

    public l(m repo, k path) {
        a = repo;
        b_4 = path;
        c = j.a;
    }
}
