// Stand-in for Firebase's ValueEventRegistration: a value listener on one query.
package com.google.firebase.database.core;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

/**
 * Only holds these three fields, unlike Firebase's, which also creates and fires events.
 */
public class ValueEventRegistration {
    public final Repo repo;
    public final ValueEventListener listener;
    public final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }
}
