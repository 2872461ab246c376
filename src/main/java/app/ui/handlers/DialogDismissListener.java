/*
 * Button listener that closes the AlertDialog it was given.
 */
package app.ui.handlers;

// Modes 0 to 2 cancel the dialog, any other mode dismisses it.
public final class DialogDismissListener implements android.view.View.OnClickListener {
    public final int mode;
    public final android.app.AlertDialog dialog;

    public DialogDismissListener(android.app.AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch (mode) {
            // cancel runs the dialog's cancel listener, if one is set, and then dismisses it;
            // dismiss in the default branch skips that listener.
            case 0:
                dialog.cancel();
                return;
            case 1:
                dialog.cancel();
                return;
            case 2:
                dialog.cancel();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
