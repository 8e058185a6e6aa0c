/*
 * Stand-in for the realtime database client, which no package registry here serves, with only the
 * members that StartActivity uses. A small working replacement: it reads a node from the database
 * server in its REST form (GET <url>/<path>.json).
 */
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A database's repo: it runs its work on a thread of its own and hands results to the main thread.
 */
public class Repo {
    private final String url;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService loop = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "database-repo");
        thread.setDaemon(true);
        return thread;
    });

    public Repo(String url) {
        this.url = url;
    }

    /** Runs the task on the repo's thread. */
    public void scheduleNow(Runnable task) {
        loop.execute(task);
    }

    /**
     * Reads the node of the registration's query from the server and hands it, or the failure, to
     * the registration on the main thread.
     */
    public void addEventCallback(EventRegistration registration) {
        Path path = registration.getQuerySpec().path;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url + path + ".json").openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + path);
                }
                String body;
                try (InputStream in = connection.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                DataSnapshot snapshot = new DataSnapshot(path.getBack(), new JSONTokener(body).nextValue());
                main.post(() -> registration.fireEvent(snapshot));
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            DatabaseError error = new DatabaseError(e.toString());
            main.post(() -> registration.fireCancelEvent(error));
        }
    }
}
