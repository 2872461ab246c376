/*
 * Sets up the BMI input screen: it inflates the layout, looks up the views, shows the current
 * weight and age, and attaches listeners. The height seek bar feeds HeightSeekBarListener, which
 * writes heightMeters and both height labels back into this fragment. Seven tappable views each
 * get an IndexedClickListener with its own index from 0 to 6. The public fields are the state
 * those listeners read and change.
 */
package bmi;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dornemex.govtjobsexammcq.R;

public class BmiCalculatorFragment extends Fragment {
    public SeekBar heightSeekBar;
    public TextView heightText, weightText, ageText, heightCmText, heightFeetText, bmiText;
    public Button calculateButton;
    public RelativeLayout heightLayout, weightLayout, ageLayout, genderLayout;
    public CardView bmiCard, resultCard;
    /**
     * Stays 0 until the seek bar first reports a change, because attaching the listener does not
     * call it.
     */
    public float heightMeters = 0.0F;
    public float bmi = 0.0F;
    public int weight = 50;
    public int age = 19;
    public boolean isMetric = true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bmi_calculator, container, false);

        heightSeekBar = view.findViewById(R.id.height_seek_bar);
        heightCmText = view.findViewById(R.id.height_cm_text);
        heightFeetText = view.findViewById(R.id.height_feet_text);
        weightText = view.findViewById(R.id.weight_in_kg);
        heightText = view.findViewById(R.id.height_in_cm);
        ageText = view.findViewById(R.id.age_counter_text);
        bmiText = view.findViewById(R.id.bmi_value_text);
        // Back from the result re-inflates this view: it shows the numbers still in use.
        weightText.setText(String.valueOf(weight));
        ageText.setText(String.valueOf(age));
        heightLayout = view.findViewById(R.id.height_layout);
        weightLayout = view.findViewById(R.id.weight_layout);
        ageLayout = view.findViewById(R.id.age_layout);
        genderLayout = view.findViewById(R.id.gender_layout);
        calculateButton = view.findViewById(R.id.calculate_button);
        bmiCard = view.findViewById(R.id.under_height_card);
        resultCard = view.findViewById(R.id.result_card);

        // Attached only after the text views are looked up, since the listener writes to
        // heightCmText and heightFeetText.
        heightSeekBar.setOnSeekBarChangeListener(new HeightSeekBarListener(this));

        // The index is the only thing that sets these listeners apart, so each view must keep its
        // own number.
        heightLayout.setOnClickListener(new IndexedClickListener(this, 0));
        weightLayout.setOnClickListener(new IndexedClickListener(this, 1));
        ageLayout.setOnClickListener(new IndexedClickListener(this, 2));
        genderLayout.setOnClickListener(new IndexedClickListener(this, 3));
        calculateButton.setOnClickListener(new IndexedClickListener(this, 4));
        bmiCard.setOnClickListener(new IndexedClickListener(this, 5));
        resultCard.setOnClickListener(new IndexedClickListener(this, 6));

        return view;
    }
}
