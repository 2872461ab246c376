// Stand-in for androidx.core.content.ContextCompat: its permission check (0 when granted) and no-backup directory.
package androidx.core.content;

import android.content.Context;

import java.io.File;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
