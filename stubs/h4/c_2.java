// Stand-in for Firebase's ChildKey (renamed h4.c_2): the name of one child.
package h4;

public class c_2 {
    public final String u;

    public c_2(String u) {
        this.u = u;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).u.equals(u);
    }

    @Override
    public int hashCode() {
        return u.hashCode();
    }

    @Override
    public String toString() {
        return u;
    }
}
