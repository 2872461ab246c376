/*
 * Shows a computed BMI. It reads bmi and age from the fragment arguments, rounds the BMI to two
 * decimals, and fills in the value, adult status, suggestion and age group texts.
 * ShareClickListener later reads those texts back and receives the same rounded value.
 */
package bmi;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.Utils;

import listeners.ActivityClickListener;

public class BmiResultFragment extends Fragment {
    // Declaring variables for Views
    public TextView bmiValueText,
            adultText,
            suggestionText,
            ageGroupText;

    public ImageView infoImage,
            shareImage;

    public BmiResultFragment() {
    }

    /**
     * The int argument is ignored; the result is the same as with the no-argument constructor.
     */
    public BmiResultFragment(int ignored) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initializing views
        View view = inflater.inflate(R.layout.fragment_bmi_result, container, false);

        bmiValueText = view.findViewById(R.id.bmi_value_result_text);
        adultText = view.findViewById(R.id.adult_text);
        suggestionText = view.findViewById(R.id.suggestion_text);
        ageGroupText = view.findViewById(R.id.age_group_text);
        infoImage = view.findViewById(R.id.info_icon);
        shareImage = view.findViewById(R.id.share_icon);

        // The caller must have set arguments; a missing key reads as 0 from the Bundle.
        Bundle resultParameters = getArguments();

        float bmi = resultParameters.getFloat("bmi");
        int age = resultParameters.getInt("age");

        // Rounds to hundredths, e.g. 22.857 becomes 2286 and then 22.86; the float cast happens
        // before the division, so it is not integer division.
        bmi = (float) Math.round(bmi * 100) / 100;

        // Setting values of bmi, adult or child, suggestion and age group in respective fields
        String bmi_string = String.valueOf(bmi);
        bmiValueText.setText(bmi_string);

        adultText.setText(Utils.checkAdult(age, bmi));

        infoImage.setOnClickListener(new ActivityClickListener(this, 8));

        SpannableString spannable1 = new SpannableString("পরামর্শ: " + Utils.getSuggestions(bmi));
        // Only the first eight characters, the start of the label, are colored black; the rest
        // keeps the view's own color.
        spannable1.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 8,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        suggestionText.setText(spannable1);

        // Ages 2 through 19 get the second label; every other age, including those below 2, gets
        // the first.
        String cat = age < 2 || age > 19 ? "প্রাপ্তবয়স্ক" : "কিশোর";
        String agePrint = age + " (" + cat + ")";

        SpannableString spannable = new SpannableString(agePrint);

        ageGroupText.setText(spannable);

        shareImage.setOnClickListener(new ShareClickListener(this, bmi));

        return view;
    }

}
