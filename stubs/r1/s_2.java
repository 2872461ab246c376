// Stand-in for a library-internal handler factory (renamed r1.s_2): x(..) builds an r1.r_2 for a handler list.
package r1;

public interface s_2 {
    r_2 x(x_2 handlerList);
}
