// Stand-in for Play services' GoogleApiAvailability (package gmscommon): checkAvailability asks the PackageManager for Play services: 0 usable, 1 missing, 2 too old, 3 disabled.
package gmscommon;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ServiceAvailability {
    public static final String SERVICES_PACKAGE = "com.google.android.gms";

    public int checkAvailability(Context context, int minApkVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.getLongVersionCode() < minApkVersion) {
            return 2;
        }
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return 3;
        }
        return 0;
    }
}
