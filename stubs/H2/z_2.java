// Stand-in for a checkNotNull helper (renamed H2.z_2).
package H2;

public class z_2 {
    public static void j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
