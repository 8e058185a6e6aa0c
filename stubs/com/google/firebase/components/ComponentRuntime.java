/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's components, looked up by their class.
 */
public class ComponentRuntime {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public ComponentRuntime(Object... components) {
        for (Object component : components) {
            this.components.put(component.getClass(), component);
        }
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }
}
