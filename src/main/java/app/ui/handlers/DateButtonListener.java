/*
 * Button click handler for an age screen that opens a DatePickerDialog preset to the given year,
 * month and day. The mode decides which DateSetListener receives the result, and so which of the
 * activity's two date buttons shows the picked date.
 */
package app.ui.handlers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.dornemex.govtjobsexammcq.activity.AgeActivity;

// Mode 0 picks the first date, any other mode the second one.
public final class DateButtonListener implements android.view.View.OnClickListener {
    public final int mode;
    public final AgeActivity activity;
    /**
     * day, month and year are only the picker's starting selection; month is zero-based, as
     * DatePickerDialog expects.
     */
    public final int day;
    public final int month;
    public final int year;

    public DateButtonListener(AgeActivity activity, int year, int month, int day, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch (mode) {
            case 0:
                // Mode 0 leads to DateSetListener mode 1, which writes dobButton.
                showFirstDatePicker(view);
                return;
            default:
                // Other modes lead to DateSetListener mode 0, which writes dateButton.
                showSecondDatePicker(view);
                return;
        }
    }
    private void showSecondDatePicker(android.view.View view) {
        DateSetListener listener = new DateSetListener(activity, 0);
        // Holo light dialog theme with a minimum width.
        Dialog dialog = new DatePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth, listener, year,
                month, day);
        // A transparent background lets only the themed picker show, without the
        // window's default background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
    private void showFirstDatePicker(android.view.View view) {
        DateSetListener listener = new DateSetListener(activity, 1);
        Dialog dialog = new DatePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth, listener, year,
                month, day);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
