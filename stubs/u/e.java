// Stand-in for a StringBuilder factory helper (renamed u.e).
package u;

public class e {
    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }
}
