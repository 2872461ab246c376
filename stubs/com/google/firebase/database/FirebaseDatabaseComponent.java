// Stand-in for Firebase's FirebaseDatabaseComponent: one database instance per root URL.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Repo;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabaseComponent {
    private final FirebaseApp app;
    private final Map<String, FirebaseDatabase> instances = new HashMap<>();

    public FirebaseDatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized FirebaseDatabase get(Repo repoInfo) {
        FirebaseDatabase database = instances.get(repoInfo.url);
        if (database == null) {
            // No DatabaseConfig is built for the new instance here, unlike Firebase, which sets
            // one up.
            database = new FirebaseDatabase(app, repoInfo);
            instances.put(repoInfo.url, database);
        }
        return database;
    }
}
