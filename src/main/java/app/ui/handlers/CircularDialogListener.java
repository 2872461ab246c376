/*
 * Click handler for a button in a circular screen dialog. The mode chooses between handing the
 * dialog to CircularActivity.dismissAndGoBack, and cancelling it to open a fixed web page in an
 * outside app.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;

import com.dornemex.govtjobsexammcq.activity.CircularActivity;

public final class CircularDialogListener implements android.view.View.OnClickListener {
    /**
     * 0 selects dismissAndGoBack; any other value opens the web page.
     */
    public final int mode;
    public final CircularActivity activity;
    public final android.app.AlertDialog dialog;

    public CircularDialogListener(CircularActivity activity, android.app.AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(android.view.View view) {
        android.app.AlertDialog alertDialog = dialog;
        CircularActivity circularActivity = activity;
        switch (mode) {
            case 0:
                CircularActivity.dismissAndGoBack(circularActivity, alertDialog);
                return;
            default:
                alertDialog.cancel();
                // ACTION_VIEW with an https URI lets the system choose a browser, and the dialog
                // is cancelled before that activity starts.
                circularActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://developer-site.example/home")));
                return;
        }
    }
}
