// Stand-in for Glide's Preconditions.checkNotNull (renamed G1.g_2).
package G1;

public class g_2 {
    public static void c(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
