/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n;

/**
 * Why a read failed.
 */
public class c {
    private final String message;

    public c(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
