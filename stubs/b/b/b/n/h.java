/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n;

import java.util.HashMap;
import java.util.Map;

/**
 * The database component of an app: one database for each root URL.
 */
public class h {
    private final b.b.b.g app;
    private final Map<String, g> databases = new HashMap<>();

    public h(b.b.b.g app) {
        this.app = app;
    }

    public synchronized g a(String url) {
        g database = databases.get(url);
        if (database == null) {
            database = new g(app, url);
            databases.put(url, database);
        }
        return database;
    }
}
