/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n.r;

/**
 * A registration of a listener for the node of a query.
 */
public abstract class i {
    /** Set once the registration is recorded. */
    public boolean c;
    /** The registrar that records it. */
    public u0 b_4;

    /** The query it listens to. */
    public abstract b.b.b.n.r.y0.k e();

    /** The same registration for another query. */
    public abstract i a(b.b.b.n.r.y0.k query);

    /** Hands the node's data to the listener. */
    public abstract void b(b.b.b.n.a snapshot);

    /** Hands a failed read to the listener. */
    public abstract void d(b.b.b.n.c error);

    /** Whether the registration was removed; none is removed here. */
    public boolean g() {
        return false;
    }
}
