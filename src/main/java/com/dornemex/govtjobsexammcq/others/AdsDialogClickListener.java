/*
 * Dialog button listener that keeps a context and an ads model and hands them, with the clicked
 * dialog and button index, to MyMethod.onRewardAdConfirm.
 */
package com.dornemex.govtjobsexammcq.others;

import android.content.Context;
import android.content.DialogInterface;

public final class AdsDialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final AdsModel ads;

    public AdsDialogClickListener(Context context, AdsModel ads) {

        this.ads = ads;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MyMethod.onRewardAdConfirm(this.ads, this.context, dialog, which);

    }
}
