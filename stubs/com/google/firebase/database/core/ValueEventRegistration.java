// Stand-in for Firebase's ValueEventRegistration: a value listener on one query.
package com.google.firebase.database.core;

import U3.k_2;

import com.google.firebase.database.core.view.QuerySpec;

public class ValueEventRegistration {
    public final Repo repo;
    public final k_2 listener;
    public final QuerySpec spec;

    public ValueEventRegistration(Repo repo, k_2 listener, QuerySpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }
}
