/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n;

/**
 * Thrown for a URL or path the database does not accept.
 */
public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
