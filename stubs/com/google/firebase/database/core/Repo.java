// Stand-in for Firebase's Repo (also standing for its RepoInfo, which ParsedUrl and FirebaseDatabaseComponent hand on): a database root URL, read over its REST form.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.snapshot.Node;

import h4.m_2;
import h4.t_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Unlike Firebase's Repo, which holds a live connection and calls listeners again on each change,
 * every read here is one unauthenticated REST GET, so a listener hears back at most once.
 */
public class Repo {
    /** Root URL without a trailing slash, e.g. http://127.0.0.1:18080. */
    public final String url;

    public Repo(String url) {
        this.url = url;
    }

    /** GET <url>/<path>.json on a background thread; the snapshot or the error reaches the registration on the main thread. */
    public void read(ValueEventRegistration registration) {
        String address = url + pathString(registration.spec.path) + ".json";
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try {
                Node node = Node.fromJson(new JSONTokener(get(address)).nextValue());
                DataSnapshot snapshot = new DataSnapshot(new m_2(node, t_2.u));
                mainHandler.post(() -> registration.listener.onDataChange(snapshot));
            } catch (IOException | JSONException e) {
                DatabaseError error = new DatabaseError("Failed to read " + address + ": " + e.getMessage());
                mainHandler.post(() -> registration.listener.onCancelled(error));
            }
        }, "database-read");
        thread.setDaemon(true);
        thread.start();
    }

    private static String pathString(Path path) {
        StringBuilder builder = new StringBuilder();
        for (int i = path.start; i < path.end; i++) {
            builder.append('/').append(URLEncoder.encode(path.pieces[i].key, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return builder.length() == 0 ? "/" : builder.toString();
    }

    private static String get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            // Any other status, a permission denial included, reaches the listener as onCancelled
            // with an "HTTP <code>" message, not Firebase's own error.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
