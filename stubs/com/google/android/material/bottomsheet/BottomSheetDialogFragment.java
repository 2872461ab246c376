// Stand-in for Material's BottomSheetDialogFragment: a framework dialog fragment shown at the bottom of the screen.
package com.google.android.material.bottomsheet;

import android.app.DialogFragment;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class BottomSheetDialogFragment extends DialogFragment {
    /** Tag, known once attached. */
    public String mTag;
    /** DialogFragment's dismissed flag. */
    public boolean mDismissed;
    /** DialogFragment's shown-by-the-app flag. */
    public boolean mShownByMe;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mTag = getTag();
        // A bottom sheet has no title strip.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        mDismissed = true;
        mShownByMe = false;
        super.dismiss();
    }
}
