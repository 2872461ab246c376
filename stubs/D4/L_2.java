// Stand-in for a library-internal shared string buffer (renamed D4.L_2): a = the shared StringBuilder.
package D4;

public class L_2 {
    public static final StringBuilder a = new StringBuilder();
}
