/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A node's key and its value as parsed from JSON.
 */
public class DataSnapshot {
    private final String key;
    private final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** The value: a JSONObject for a node with children, else a string, number, boolean or JSONObject.NULL. */
    public Object getValue() {
        return value;
    }

    /** The children, in the server's order; none unless the value is an object. */
    public List<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject node = (JSONObject) value;
            for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
                String childKey = keys.next();
                children.add(new DataSnapshot(childKey, node.opt(childKey)));
            }
        }
        return children;
    }
}
