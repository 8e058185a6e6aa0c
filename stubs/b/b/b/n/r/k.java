/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n.r;

import java.util.ArrayList;
import java.util.List;

/**
 * A path in the database, as its segments.
 */
public class k {
    public static final k a = new k("");

    private final List<String> segments = new ArrayList<>();

    public k(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    /** This path with the child path appended. */
    public k g(k child) {
        k joined = new k("");
        joined.segments.addAll(segments);
        joined.segments.addAll(child.segments);
        return joined;
    }

    /** The last segment, or null at the root. */
    public String d() {
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
