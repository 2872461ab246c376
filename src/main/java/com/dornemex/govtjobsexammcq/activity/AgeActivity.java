/*
 * Age calculator screen: it sets up the action bar and optional ads, writes today's date in
 * dd/MM/yyyy onto the second date button, and attaches listeners to the two date buttons and the
 * result button. Date picking and the age result are handled in those listeners. Each listener is
 * given this activity, so they can reach the public format, buttons and result text below.
 */
package com.dornemex.govtjobsexammcq.activity;

import app.ui.handlers.DateButtonListener;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.AdsModel;
import com.dornemex.govtjobsexammcq.others.Utils;
import com.google.android.gms.ads.AdView;

import listeners.ActivityClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class AgeActivity extends AppCompatActivity {
    public AdsModel adsManager;

    /**
     * Shared with the listeners; dd/MM/yyyy is the pattern that today's date is written in on the
     * button here.
     */
    public SimpleDateFormat dateFormat;
    public Button dobButton, dateButton, resultButton;
    public TextView resultText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Age Calculator");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adsManager = new AdsModel(this);
        AdView adView = findViewById(R.id.AdView);
        LinearLayout nativeAdView = findViewById(R.id.nativeAd);
        // Ads load only when the global flag is on, but the AdsModel is created either way, so
        // onDestroy can call bannerDestroy without a null check.
        if (Utils.isAdsOn) {
            adsManager.loadAds(adView, nativeAdView);
        }

        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        dobButton = findViewById(R.id.date_of_birth_btn);
        dateButton = findViewById(R.id.date_as_btn);
        resultButton = findViewById(R.id.result_btn);
        resultText = findViewById(R.id.age_result);

        // Today's date seeds both pickers; Calendar months count from 0, so in March Month is 2,
        // while Day is the plain day of the month.
        final Calendar cal = Calendar.getInstance();
        final int Year = cal.get(Calendar.YEAR);
        final int Month = cal.get(Calendar.MONTH);
        final int Day = cal.get(Calendar.DAY_OF_MONTH);
        String date = dateFormat.format(cal.getTime());
        dateButton.setText(date);

        // The two listeners differ only in the last argument, 0 for the birth-date button and 1
        // for the as-of-date button, so that value is what separates the two buttons.
        dobButton.setOnClickListener(new DateButtonListener(this, Year, Month, Day, 0));
        dateButton.setOnClickListener(new DateButtonListener(this, Year, Month, Day, 1));
        resultButton.setOnClickListener(new ActivityClickListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        adsManager.bannerDestroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the back key; any other item returns false and is left unhandled
        // here.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return false;
    }
}
