// Stand-in for Material's BottomSheetDialogFragment (renamed fragments.ContentFragment): a framework dialog fragment shown at the bottom of the screen.
package fragments;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class ContentFragment extends DialogFragment {
    /** Tag, known once attached. */
    public String R;
    /** DialogFragment's dismissed flag. */
    public boolean mDismissed;
    /** DialogFragment's shown-by-the-app flag. */
    public boolean mShownByMe;

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        R = getTag();
        // A bottom sheet has no title strip.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container);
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
