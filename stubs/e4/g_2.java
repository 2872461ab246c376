// Stand-in for Firebase's QuerySpec (renamed e4.g_2): a path with its query parameters.
package e4;

import Z3.d_2;

public class g_2 {
    public final d_2 path;
    public final f_2 params;

    public g_2(d_2 path, f_2 params) {
        this.path = path;
        this.params = params;
    }
}
