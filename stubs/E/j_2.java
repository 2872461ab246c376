// Stand-in for AndroidX FileProvider.SimplePathStrategy (renamed E.j_2; a = mAuthority, b = mRoots, a(path, root) = belongsToRoot): the authority and its named root directories.
package E;

import java.util.HashMap;

public class j_2 {
    public final String a;
    /** Root name -> canonical root directory (File). */
    public final HashMap b = new HashMap();

    public j_2(String authority) {
        this.a = authority;
    }

    /** Whether path lies under the directory root. */
    public static boolean a(String path, String root) {
        return path.startsWith(root.endsWith("/") ? root : root + "/");
    }
}
