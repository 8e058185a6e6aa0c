/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n.r.x0;

import b.b.b.n.d_2;
import b.b.b.n.r.k;

import java.net.URI;
import java.net.URISyntaxException;

public class j {
    /** Splits a database URL into its root and its path. */
    public static f c(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getScheme() == null || uri.getRawAuthority() == null) {
                throw new d_2("Invalid database URL: " + url);
            }
            return new f(uri.getScheme() + "://" + uri.getRawAuthority(), new k(uri.getPath()));
        } catch (URISyntaxException e) {
            throw new d_2("Invalid database URL: " + url);
        }
    }

    /** Fails when the condition does not hold. */
    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException("Assertion failed: " + message);
        }
    }
}
