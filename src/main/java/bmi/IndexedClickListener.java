package bmi;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Toast;

import com.dornemex.govtjobsexammcq.R;

/**
 * Click listener for the BMI calculator views, told apart by index:
 * 0 height: switch the shown height between centimetres and feet/inches
 * 1 weight, 2 age: pick the value from a number dialog
 * 3 gender: select or unselect
 * 4 calculate, 6 result card: compute the BMI and open BmiResultFragment
 * 5 BMI card: show the current BMI on the card
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final BmiCalculatorFragment fragment;
    public final int index;

    public IndexedClickListener(BmiCalculatorFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        BmiCalculatorFragment fragment = this.fragment;
        switch (index) {
            case 0:
                fragment.isMetric = !fragment.isMetric;
                fragment.heightCmText.setVisibility(fragment.isMetric ? View.VISIBLE : View.GONE);
                fragment.heightFeetText.setVisibility(fragment.isMetric ? View.GONE : View.VISIBLE);
                return;
            case 1:
                pickNumber("Weight (kg)", 1, 300, fragment.weight);
                return;
            case 2:
                pickNumber("Age", 1, 120, fragment.age);
                return;
            case 3:
                v.setSelected(!v.isSelected());
                return;
            case 5:
                if (computeBmi()) {
                    fragment.bmiText.setText(String.valueOf((float) Math.round(fragment.bmi * 100) / 100));
                }
                return;
            default:
                if (computeBmi()) {
                    openResult();
                }
                return;
        }
    }

    /**
     * bmi = weight / heightMeters^2. The height is 0 until the seek bar is moved, so nothing is
     * computed before that.
     */
    private boolean computeBmi() {
        BmiCalculatorFragment fragment = this.fragment;
        if (fragment.heightMeters <= 0) {
            Toast.makeText(fragment.getActivity(), "Set your height first", Toast.LENGTH_SHORT).show();
            return false;
        }
        fragment.bmi = fragment.weight / (fragment.heightMeters * fragment.heightMeters);
        return true;
    }

    private void openResult() {
        Bundle arguments = new Bundle();
        arguments.putFloat("bmi", fragment.bmi);
        arguments.putInt("age", fragment.age);
        BmiResultFragment resultFragment = new BmiResultFragment();
        resultFragment.setArguments(arguments);
        // Back returns to the calculator with its inputs.
        fragment.getFragmentManager().beginTransaction()
                .replace(R.id.main_container, resultFragment)
                .addToBackStack(null)
                .commit();
    }

    // Index 1 stores the picked number as weight, index 2 as age.
    private void pickNumber(String title, int min, int max, int current) {
        NumberPicker picker = new NumberPicker(fragment.getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(current);
        new AlertDialog.Builder(fragment.getActivity())
                .setTitle(title)
                .setView(picker)
                .setPositiveButton("OK", (dialog, which) -> setNumber(picker.getValue()))
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void setNumber(int value) {
        if (index == 1) {
            fragment.weight = value;
            fragment.weightText.setText(String.valueOf(value));
        } else {
            fragment.age = value;
            fragment.ageText.setText(String.valueOf(value));
        }
    }
}
