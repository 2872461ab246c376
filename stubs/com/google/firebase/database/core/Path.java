// Stand-in for Firebase's Path: child keys pieces[start..end).
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.ChildKey;

import java.util.ArrayList;
import java.util.List;

/**
 * This Path has no equals or hashCode, so two paths with the same keys are equal only by identity,
 * unlike Firebase's Path, which compares them key by key.
 */
public class Path {
    /** The empty (root) path. */
    public static final Path EMPTY_PATH = new Path("");

    public final ChildKey[] pieces;
    public final int start;
    public final int end;

    public Path(String pathString) {
        List<ChildKey> keys = new ArrayList<>();
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                keys.add(new ChildKey(segment));
            }
        }
        this.pieces = keys.toArray(new ChildKey[0]);
        this.start = 0;
        this.end = pieces.length;
    }

    private Path(ChildKey[] keys) {
        this.pieces = keys;
        this.start = 0;
        this.end = keys.length;
    }

    public boolean isEmpty() {
        return start >= end;
    }

    /** This path followed by child. */
    public Path child(Path child) {
        ChildKey[] keys = new ChildKey[(end - start) + (child.end - child.start)];
        System.arraycopy(pieces, start, keys, 0, end - start);
        System.arraycopy(child.pieces, child.start, keys, end - start, child.end - child.start);
        return new Path(keys);
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = start; i < end; i++) {
            builder.append('/').append(pieces[i].key);
        }
        return builder.toString();
    }
}
