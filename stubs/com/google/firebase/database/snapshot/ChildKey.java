// Stand-in for Firebase's ChildKey: the name of one child.
package com.google.firebase.database.snapshot;

/**
 * Unlike Firebase's ChildKey, not Comparable; Node orders keys itself.
 */
public class ChildKey {
    public final String key;

    public ChildKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChildKey && ((ChildKey) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
