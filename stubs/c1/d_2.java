// Stand-in for a library-internal builder (renamed c1.d_2): v = the Context it was made for.
package c1;

public class d_2 {
    public Object v;
}
