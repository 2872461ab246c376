package bmi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornemex.govtjobsexammcq.R;

import fragments.ContentFragment;

import listeners.ActivityClickListener;

public class HeaderImageFragment extends ContentFragment {
    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(com.dornemex.govtjobsexammcq.R.layout.fragment_bmi_image, container, false);
        ((ImageView) view.findViewById(com.dornemex.govtjobsexammcq.R.id.back_icon_bmi_frag)).setOnClickListener(new ActivityClickListener(this, 9));
        return view;
    }
}
