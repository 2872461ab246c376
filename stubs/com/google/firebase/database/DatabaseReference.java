// Stand-in for Firebase's DatabaseReference (with the Query members it inherits: repo, path, params, addEventRegistration): a location in a repo that listeners attach to.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.view.QueryParams;

public class DatabaseReference {
    public final Repo repo;
    public final Path path;
    /** Query parameters: always the defaults, as nothing here orders or limits. */
    public final QueryParams params = QueryParams.DEFAULT_PARAMS;

    public DatabaseReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    /** Adds an event registration: its location is read once from the backend and the result handed to it. */
    public void addEventRegistration(ValueEventRegistration registration) {
        registration.repo.read(registration);
    }
}
