package callbacks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.dornemex.govtjobsexammcq.activity.MainActivity;
import com.dornemex.govtjobsexammcq.activity.NoInternet;

/**
 * Receives the remote "version" value. A version above this app's versionCode opens NoInternet
 * without the isInternet extra, which is its update screen; errors are only logged.
 */
public final class LoggerCallback implements U3.k_2 {
    public static final String TAG = "LoggerCallback";
    public final int mode;
    public final MainActivity activity;

    public LoggerCallback(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void r(com.google.android.gms.internal.measurement.L1_2 snapshot) {
        Object value = ((h4.m_2) snapshot.v).u.getValue();
        // A missing value means there is nothing to compare.
        if (value == null) {
            return;
        }
        try {
            // The value may come as a number or as text, e.g. 2 or "2".
            double remoteVersion = Double.parseDouble(String.valueOf(value));
            long versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
            if (remoteVersion > versionCode) {
                activity.startActivity(new Intent(activity, NoInternet.class));
                activity.finish();
            }
        } catch (NumberFormatException | PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Version check failed: " + e.getMessage());
        }
    }

    @Override
    public void m(U3.a_2 error) {
        Log.e(TAG, "Version not read: " + error.getMessage());
    }
}
