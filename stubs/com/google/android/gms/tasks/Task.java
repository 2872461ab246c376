// Stand-in for Play services' Task: the outcome of an asynchronous operation.
package com.google.android.gms.tasks;

public abstract class Task {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** The failure, or null. */
    public abstract Exception getException();

    /** The result; throws IllegalStateException before completion and a RuntimeException wrapping the failure. */
    public abstract Object getResult();
}
