// Stand-in for a library-internal handler (renamed r1.r_2): what an r1.s_2 factory builds.
package r1;

public interface r_2 {
}
