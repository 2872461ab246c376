// Stand-in for Play services' Task (renamed d3.h): the outcome of an asynchronous operation.
package d3;

public abstract class h {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** The failure, or null. */
    public abstract Exception getException();

    /** The result; throws IllegalStateException before completion and a RuntimeException wrapping the failure. */
    public abstract Object g();
}
