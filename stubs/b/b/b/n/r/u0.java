/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n.r;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records the registrations under their queries.
 */
public class u0 {
    public static final u0 a = new u0();

    public final Map<i, List<i>> b = new HashMap<>();
}
