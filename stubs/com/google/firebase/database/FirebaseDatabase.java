// Stand-in for Firebase's FirebaseDatabase: holds the repo of one database root.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Repo;

public class FirebaseDatabase {
    private final FirebaseApp app;
    private final Repo repoInfo;
    /** The repo, set by ensureRepo(). */
    public Repo repo;

    public FirebaseDatabase(FirebaseApp app, Repo repoInfo) {
        this.app = app;
        this.repoInfo = repoInfo;
    }

    /** Ensures the repo exists. */
    public synchronized void ensureRepo() {
        if (repo == null) {
            app.checkNotDeleted();
            repo = repoInfo;
        }
    }
}
