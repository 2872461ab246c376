// Stand-in for Firebase's Path: child keys u[v..w).
package com.google.firebase.database.core;

import h4.c_2;

import java.util.ArrayList;
import java.util.List;

public class Path {
    /** The empty (root) path. */
    public static final Path EMPTY_PATH = new Path("");

    public final c_2[] u;
    public final int v;
    public final int w;

    public Path(String pathString) {
        List<c_2> keys = new ArrayList<>();
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                keys.add(new c_2(segment));
            }
        }
        this.u = keys.toArray(new c_2[0]);
        this.v = 0;
        this.w = u.length;
    }

    private Path(c_2[] keys) {
        this.u = keys;
        this.v = 0;
        this.w = keys.length;
    }

    public boolean isEmpty() {
        return v >= w;
    }

    /** This path followed by child. */
    public Path child(Path child) {
        c_2[] keys = new c_2[(w - v) + (child.w - child.v)];
        System.arraycopy(u, v, keys, 0, w - v);
        System.arraycopy(child.u, child.v, keys, w - v, child.w - child.v);
        return new Path(keys);
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = v; i < w; i++) {
            builder.append('/').append(u[i].u);
        }
        return builder.toString();
    }
}
