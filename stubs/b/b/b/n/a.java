/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b.n;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A node's key and its value as parsed from JSON.
 */
public class a {
    private final String key;
    private final Object value;

    public a(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String a() {
        return key;
    }

    /** The value: a JSONObject for a node with children, else a string, number, boolean or JSONObject.NULL. */
    public Object b() {
        return value;
    }

    /** The children, in the server's order; none unless the value is an object. */
    public List<a> c() {
        List<a> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject node = (JSONObject) value;
            for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
                String childKey = keys.next();
                children.add(new a(childKey, node.opt(childKey)));
            }
        }
        return children;
    }
}
