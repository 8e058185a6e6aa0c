/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n;

/**
 * Listens to a node's value.
 */
public interface p {
    /** The node's data. */
    void a(a snapshot);

    /** The read failed. */
    void b(c error);
}
