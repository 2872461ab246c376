/*
 * Shows an image layout in a bottom sheet and wires its back icon to an ActivityClickListener with
 * index 9. Showing and dismissing the sheet are left to the base class.
 */
package bmi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornemex.govtjobsexammcq.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import listeners.ActivityClickListener;

public class HeaderImageFragment extends BottomSheetDialogFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bmi_image, container, false);
        ((ImageView) view.findViewById(R.id.back_icon_bmi_frag)).setOnClickListener(new ActivityClickListener(this, 9));
        return view;
    }
}
