/*
 * Receives the date chosen in a DatePickerDialog and shows it as text on one of AgeActivity's two
 * date buttons.
 */
package app.ui.handlers;

import com.dornemex.govtjobsexammcq.activity.AgeActivity;

// Writes the picked date as day/month/year; mode 0 fills the second date field, other modes the first.
public final class DateSetListener implements android.app.DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final AgeActivity activity;

    public DateSetListener(AgeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
        AgeActivity ageActivity = activity;
        switch (mode) {
            case 0:
                {
                    // DatePicker months run 0 to 11, hence the +1. There is no zero padding, so
                    // day 7, month 0 and year y give "7/1/y".
                    String date = dayOfMonth + "/" + (month + 1) + "/" + year;
                    ageActivity.dateButton.setText(date);
                    return;
                }
            default:
                {
                    String date = dayOfMonth + "/" + (month + 1) + "/" + year;
                    ageActivity.dobButton.setText(date);
                    return;
                }
        }
    }
}
