// Stand-in for Firebase's ChildChangeAccumulator (renamed com.bumptech.glide.f_2): child changes merged per child key in a.
package com.bumptech.glide;

import e4.b_2;

import com.google.firebase.database.snapshot.ChildKey;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    /** Child key to its merged change. */
    public final Map<Object, Object> a = new HashMap<>();

    /** Adds a change, merging it with an earlier change of the same child (1 removed, 2 added, 4 changed). */
    public void a(b_2 change) {
        ChildKey key = change.childKey;
        b_2 old = (b_2) a.get(key);
        if (old == null) {
            a.put(key, change);
        } else if (old.type == 2 && change.type == 1) {
            a.remove(key);
        } else if (old.type == 1 && change.type == 2) {
            a.put(key, new b_2(4, change.node, key, old.node));
        } else if (old.type == 4 && change.type == 1) {
            a.put(key, new b_2(1, old.oldNode, key, null));
        } else if (old.type == 2 && change.type == 4) {
            a.put(key, new b_2(2, change.node, key, null));
        } else if (old.type == 4 && change.type == 4) {
            a.put(key, new b_2(4, change.node, key, old.oldNode));
        } else {
            throw new IllegalStateException("Illegal combination of changes: " + change + " occurred after " + old);
        }
    }
}
