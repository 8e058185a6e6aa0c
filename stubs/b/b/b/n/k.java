/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n;

import b.b.b.n.r.i;

/**
 * Run on the repo's thread: starts the registration's read.
 */
public class k implements Runnable {
    private final l query;
    private final i registration;

    public k(l query, i registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.a(registration);
    }
}
