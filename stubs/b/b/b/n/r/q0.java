/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n.r;

import b.b.b.n.p;

/**
 * A registration of a value listener.
 */
public class q0 extends i {
    private final m repo;
    private final p listener;
    private final b.b.b.n.r.y0.k query;

    public q0(m repo, p listener, b.b.b.n.r.y0.k query) {
        this.repo = repo;
        this.listener = listener;
        this.query = query;
    }

    @Override
    public b.b.b.n.r.y0.k e() {
        return query;
    }

    @Override
    public i a(b.b.b.n.r.y0.k query) {
        return new q0(repo, listener, query);
    }

    @Override
    public void b(b.b.b.n.a snapshot) {
        listener.a(snapshot);
    }

    @Override
    public void d(b.b.b.n.c error) {
        listener.b(error);
    }
}
