/*
 * Robolectric tests of the exercise list, age calculator and BMI tools. openFromHome launches
 * home, clicks the cell with the given label, checks the started intent targets the expected class
 * and builds that screen. pickDate and pickNumber fill a dialog, confirm it with its positive
 * button and idle the main looper so the value reaches the screen. The last two tests call
 * Utils.checkAdult and Utils.getSuggestions directly to fix the edges of each BMI band.
 */
package com.dornemex.govtjobsexammcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import bmi.BmiCalculatorFragment;
import bmi.BmiResultFragment;

import com.dornemex.govtjobsexammcq.activity.AgeActivity;
import com.dornemex.govtjobsexammcq.activity.BmiActivity;
import com.dornemex.govtjobsexammcq.activity.ExerciseActivity;
import com.dornemex.govtjobsexammcq.activity.MainActivity;
import com.dornemex.govtjobsexammcq.others.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ToolsTest extends AppTest {

    private static <T extends Activity> T openFromHome(String item, Class<T> screen) {
        MainActivity home = launchHome();
        // Labels must match exactly, so shortened labels such as "age calcu..." are passed as
        // shown on the cells.
        for (int i = 0; i < home.gridView.getChildCount(); i++) {
            View cell = home.gridView.getChildAt(i);
            if (item.equals(((TextView) cell.findViewById(R.id.item_text)).getText().toString())) {
                cell.performClick();
            }
        }
        Intent started = nextStarted(home);
        // Checking the class name first makes a wrong target fail here, before the wrong screen is
        // built.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exerciseListShowsSevenTitledRowsWithImages() {
        ExerciseActivity screen = openFromHome("Exercise", ExerciseActivity.class);
        ListView list = screen.findViewById(R.id.exerciseListView);
        // Each of the seven rows is built with getView, so rows outside the visible area are
        // checked too. A title must start with its name followed by a space and an en dash, and
        // its image must come from the matching raw resource.
        assertEquals(7, list.getAdapter().getCount());
        int[] images = {R.raw.situp, R.raw.run, R.raw.pushup, R.raw.pullup, R.raw.ropeclimb,
                R.raw.tireflip, R.raw.tiretether};
        String[] titles = {"Sit-up", "Run", "Push-up", "Pull-up", "Rope Climb", "Tire Flip", "Tire Tether"};
        for (int i = 0; i < 7; i++) {
            View row = list.getAdapter().getView(i, null, list);
            String title = ((TextView) row.findViewById(R.id.exercise_title)).getText().toString();
            assertTrue(title, title.startsWith(titles[i] + " \u2013 "));
            ImageView image = row.findViewById(R.id.exercise_image);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * month is zero-based, as DatePickerDialog.updateDate expects, so 0 is January and 2 is March.
     */
    private static void pickDate(View button, int year, int month, int day) {
        button.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void ageCalculatorShowsYearsMonthsDaysBetweenPickedDates() {
        AgeActivity screen = openFromHome("age calcu...", AgeActivity.class);
        screen.resultButton.performClick();
        // Asking for a result before both dates are picked only shows a toast.
        assertEquals("Select both dates", ShadowToast.getTextOfLatestToast());

        pickDate(screen.dobButton, 2000, 0, 15);
        pickDate(screen.dateButton, 2024, 2, 20);
        // The buttons show day/month/year with a one-based month, so the picked month 0 is shown
        // as 1.
        assertEquals("15/1/2000", screen.dobButton.getText().toString());
        assertEquals("20/3/2024", screen.dateButton.getText().toString());
        screen.resultButton.performClick();
        // From 15 Jan 2000 to 20 Mar 2024: 24 whole years reach 15 Jan 2024, two months reach 15
        // Mar, and five days remain to 20 Mar.
        assertEquals("24 Years 2 Months 5 Days", screen.resultText.getText().toString());
    }

    private static void pickNumber(View layout, int value) {
        layout.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) shadowOf(dialog).getView()).setValue(value);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void bmiCalculatorShowsResultSharesAndOpensInfoSheet() {
        BmiActivity screen = openFromHome("bmi calcu...", BmiActivity.class);
        BmiCalculatorFragment calculator =
                (BmiCalculatorFragment) screen.getFragmentManager().findFragmentById(R.id.main_container);
        // Calculating before a height is set only shows a toast.
        calculator.calculateButton.performClick();
        assertEquals("Set your height first", ShadowToast.getTextOfLatestToast());
        // The card background's current drawable must change after the gender card is clicked,
        // showing the selection.
        Drawable genderCard = calculator.genderLayout.getBackground();
        Drawable unselected = genderCard.getCurrent();
        calculator.genderLayout.performClick();
        assertNotSame(unselected, genderCard.getCurrent());

        // 170 on the seek bar and a weight of 60 give 60 / 1.7² = 60 / 2.89 ≈ 20.76. That value
        // falls in the normal band for age 30.
        calculator.heightSeekBar.setProgress(170);
        pickNumber(calculator.weightLayout, 60);
        pickNumber(calculator.ageLayout, 30);
        assertEquals("60", calculator.weightText.getText().toString());
        calculator.calculateButton.performClick();
        idle();

        BmiResultFragment result =
                (BmiResultFragment) screen.getFragmentManager().findFragmentById(R.id.main_container);
        assertEquals("20.76", result.bmiValueText.getText().toString());
        assertEquals("স্বাভাবিক", result.adultText.getText().toString());
        // Age 30 gets the adult age-group label, and the suggestion is the one for the 18.5-24.9
        // band.
        assertEquals("30 (প্রাপ্তবয়স্ক)", result.ageGroupText.getText().toString());
        assertTrue(result.suggestionText.getText().toString().startsWith("পরামর্শ: 18.5-24.9 "));

        // Share opens a chooser around an ACTION_SEND whose text includes the BMI value.
        result.shareImage.performClick();
        Intent chooser = nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("আমার BMI হল 20.76"));

        // Info opens a dialog without a title bar; its back icon dismisses it.
        result.infoImage.performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(sheet.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        View back = sheet.findViewById(R.id.back_icon_bmi_frag);
        assertNotNull(back);
        back.performClick();
        idle();
        assertFalse(sheet.isShowing());

        // Back pops the result as the framework's onBackPressed does (Robolectric's shadow only finishes).
        screen.getFragmentManager().popBackStackImmediate();
        // After returning to the calculator, the weight and age picked earlier are still shown.
        assertEquals("60", calculator.weightText.getText().toString());
        assertEquals("30", calculator.ageText.getText().toString());
    }

    @Test
    public void bmiCategoryBandsHaveInclusiveUpperBoundsAndLabelsSwitchByAge() {
        String[] ages2to19 = {"খুব গুরুতরভাবে কম ওজন", "গুরুতর কম ওজন", "কম ওজন",
                "স্বাভাবিক (স্বাস্থ্যকর ওজন)", "অতিরিক্ত ওজন", "মাঝারিভাবে স্থূল",
                "গুরুতরভাবে স্থূল", "খুব গুরুতরভাবে স্থূল"};
        String[] otherAges = {"গুরুতর পাতলাতা", "মাঝারি পাতলা", "হালকা পাতলা", "স্বাভাবিক",
                "অতিরিক্ত ওজন", "স্থূল শ্রেণী I", "স্থূল শ্রেণী II", "স্থূল শ্রেণী III"};
        // Each pair straddles a boundary: 15, 16, 18.5, 25, 30, 35 and 40 belong to the lower
        // band, and one hundredth more moves up. For example, 16f is band 1 and 16.01f is band 2,
        // and only 14.99f falls in band 0.
        float[] bmis = {14.99f, 15f, 16f, 16.01f, 18.5f, 18.51f, 25f, 25.01f, 30f, 30.01f, 35f, 35.01f, 40f, 40.01f};
        int[] bands = {0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7};
        for (int i = 0; i < bmis.length; i++) {
            String at = "bmi " + bmis[i];
            // Ages 2 and 19 get the first label set, while the ages just outside, 1 and 20, get
            // the other set.
            assertEquals(at, ages2to19[bands[i]], Utils.checkAdult(2, bmis[i]));
            assertEquals(at, ages2to19[bands[i]], Utils.checkAdult(19, bmis[i]));
            assertEquals(at, otherAges[bands[i]], Utils.checkAdult(1, bmis[i]));
            assertEquals(at, otherAges[bands[i]], Utils.checkAdult(20, bmis[i]));
        }
    }

    @Test
    public void suggestionBandsMeetAtTwentyFiveAndThirty() {
        // 24.95 and 29.95 still fall in the lower band, so the splits sit at 25 and 30 rather than
        // at 24.9 and 29.9. 18.49 is below the normal band and 18.5 starts it.
        String[] starts = {"18.5 এর নিচে", "18.5-24.9 ", "25-29.9 ", "30-এর বেশি"};
        float[] bmis = {18.49f, 18.5f, 24.9f, 24.95f, 25f, 29.9f, 29.95f, 30f};
        int[] bands = {0, 1, 1, 1, 2, 2, 2, 3};
        for (int i = 0; i < bmis.length; i++) {
            String suggestion = Utils.getSuggestions(bmis[i]);
            assertTrue(bmis[i] + ": " + suggestion, suggestion.startsWith(starts[bands[i]]));
        }
    }
}
