/*
 * Dialog button listener whose clickType, fixed at construction, picks which MyMethod handler
 * receives every click it gets.
 */
package com.dornemex.govtjobsexammcq.others;

import android.content.DialogInterface;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int clickType;
    public DialogClickDispatcher(int clickType) {
        this.clickType = clickType;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only 0 routes to dismissRewardDialog; every other value, negatives included, falls
        // through to the default and reaches dismissPermissionDialog.
        switch (this.clickType){
            case 0:
                MyMethod.dismissRewardDialog(dialog,which);
                break;
            default:

                MyMethod.dismissPermissionDialog(dialog,which);
        }

    }
}
