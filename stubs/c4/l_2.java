// Stand-in for Firebase's database Validation (renamed c4.l_2): path strings a listener may use.
package c4;

public class l_2 {
    /** A path below the root: no '.', '#', '$', '[', ']' or control characters. */
    public static void a(String pathString) {
        for (int i = 0; i < pathString.length(); i++) {
            char ch = pathString.charAt(i);
            if (ch == '.' || ch == '#' || ch == '$' || ch == '[' || ch == ']' || ch < 32 || ch == 127) {
                throw new U3.b_2("Invalid Firebase Database path: " + pathString + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }

    /** A path from the root, where a leading ".info" is allowed. */
    public static void b(String pathString) {
        if (pathString.startsWith(".info")) {
            a(pathString.substring(5));
        } else if (pathString.startsWith("/.info")) {
            a(pathString.substring(6));
        } else {
            a(pathString);
        }
    }
}
