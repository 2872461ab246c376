// Stand-in for AndroidX ContextCompat's permission check (renamed E.h): 0 when granted.
package E;

import android.content.Context;

public class h {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
