// Stand-in for AndroidX ContextCompat's no-backup directory (renamed E.a_2).
package E;

import android.content.Context;

import java.io.File;

public class a_2 {
    public static File c(Context context) {
        return context.getNoBackupFilesDir();
    }
}
