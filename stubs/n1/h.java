// Stand-in for Kotlin's string-concatenation helpers (renamed n1.h).
package n1;

public class h {
    /** Appends both strings and returns the builder's text. */
    public static String f(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String h(String first, String second) {
        return first + second;
    }
}
