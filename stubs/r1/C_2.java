// Stand-in for a library-internal marker interface (renamed r1.C_2): plain.
package r1;

public interface C_2 {
}
