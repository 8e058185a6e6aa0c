/*
 * Stand-in for the realtime database client, which no package registry here serves, under the
 * obfuscated names that StartActivity uses. A small working replacement: it reads a node from the
 * database server in its REST form (GET <url>/<path>.json).
 */
package b.b.b;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's components, looked up by their class.
 */
public class j {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public j(Object... components) {
        for (Object component : components) {
            this.components.put(component.getClass(), component);
        }
    }

    public Object a(Class<?> type) {
        return components.get(type);
    }
}
