/*
 * BMI calculator screen: it sets up the action bar and optional ads, then places a
 * BmiCalculatorFragment in the main container to show the calculator. The banner is freed in
 * onDestroy, and the up arrow acts as back.
 */
package com.dornemex.govtjobsexammcq.activity;

import bmi.BmiCalculatorFragment;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.AdsModel;
import com.dornemex.govtjobsexammcq.others.Utils;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class BmiActivity extends AppCompatActivity {
    public AdsModel adsManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);
        Objects.requireNonNull(getSupportActionBar()).setTitle("BMI Calculator");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adsManager = new AdsModel(this);
        AdView adView = findViewById(R.id.AdView);
        LinearLayout nativeAdView = findViewById(R.id.nativeAd);
        if (Utils.isAdsOn) {
            adsManager.loadAds(adView, nativeAdView);
        }

        // Uses the platform fragment manager, not the support one, so the fragment must be a
        // platform Fragment; replace also removes any fragment already in the container.
        getFragmentManager().beginTransaction().replace(R.id.main_container, new BmiCalculatorFragment()).commit();
    }

    @Override
    public final void onDestroy() {
        adsManager.bannerDestroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return false;
    }
}
