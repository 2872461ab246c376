/*
 * Reads the seek bar progress as centimetres and turns it into the calculator's height in metres,
 * plus a cm label and a feet-and-inches label.
 */
package bmi;

import android.widget.SeekBar;
import android.widget.TextView;

import com.dornemex.govtjobsexammcq.R;

public final class HeightSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BmiCalculatorFragment fragment;

    public HeightSeekBarListener(BmiCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int heightCm, boolean fromUser) {
        BmiCalculatorFragment fragment = this.fragment;
        TextView textView = fragment.heightCmText;

        textView.setText(heightCm + fragment.getResources().getString(R.string.seek_bar_label));
        // Dividing by 100.0f keeps the result a float, e.g. 170 gives 1.7.
        fragment.heightMeters = heightCm / 100.0f;

        TextView textView2 = fragment.heightFeetText;
        String format;
        // centimetres to inches, then split into feet and remaining inches
        double d = heightCm * 0.393701d;
        // Example: 170 cm is about 66.93 inches, which gives 5 whole feet and 6.93 inches left
        // over.
        format = (int) (d / 12.0d) + " ফুট " + String.format("%.2f", Double.valueOf(d % 12.0d)) + " ইঞ্চি";
        textView2.setText(format);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
