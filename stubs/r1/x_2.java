// Stand-in for a library-internal handler list (renamed r1.x_2): plain, what an r1.s_2 factory is given.
package r1;

public class x_2 {
}
