package callbacks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.dornemex.govtjobsexammcq.activity.MainActivity;
import com.dornemex.govtjobsexammcq.activity.NoInternet;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Receives the remote "version" value. A version above this app's versionCode opens NoInternet
 * without the isInternet extra, which is its update screen; errors are only logged.
 */
public final class VersionCheckListener implements ValueEventListener {
    public static final String TAG = "VersionCheckListener";
    public final int mode;
    public final MainActivity activity;

    public VersionCheckListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Object value = snapshot.node.u.getValue();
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
    public void onCancelled(DatabaseError error) {
        Log.e(TAG, "Version not read: " + error.getMessage());
    }
}
