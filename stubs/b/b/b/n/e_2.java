/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n;

import b.b.b.n.r.k;
import b.b.b.n.r.m;

/**
 * A reference to the node at a path.
 */
public class e_2 extends l {
    public e_2(m repo, k path) {
        super(repo, path);
    }
}
