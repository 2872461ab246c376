/*
 * Displays a model-test list with screenshots blocked. The title and the list arrive through
 * static fields written before the screen starts. A banner loads only when ads are on. The ad view
 * is paused and resumed with the lifecycle and released through AdsModel in onDestroy.
 */
package com.dornemex.govtjobsexammcq.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.AdsModel;
import com.dornemex.govtjobsexammcq.others.QuestionAns;
import com.dornemex.govtjobsexammcq.others.Utils;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.BaseAdView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.ModeListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Shows the list placed in the static fields by the caller. If questions is null, as after the
 * process was restored without its caller, the screen closes.
 */
public class ModelTestShow extends AppCompatActivity {
    public AdView adView;
    public AdsModel adsModel;
    public static ArrayList<QuestionAns> questions;
    public static String title;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_test_show);
        // FLAG_SECURE keeps screenshots and the recent-apps preview from capturing the questions.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Objects.requireNonNull(getSupportActionBar()).setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adView = findViewById(R.id.AdView);
        // The banner starts hidden.
        adView.setVisibility(View.GONE);
        adsModel = new AdsModel(this);
        LinearLayout adContainerView = findViewById(R.id.nativeAd);
        if (Utils.isAdsOn) {
            adsModel.loadBannerAdmob(adView, adContainerView);
        }
        // The ad set-up above runs before this check, so adsModel exists even when the screen
        // closes here, and onDestroy can still call it.
        if (questions == null) {
            finish();
            return;
        }
        // Shuffles in place, so the order changes on each opening, and the caller's list is
        // reordered too.
        Collections.shuffle(questions);
        ModeListAdapter adapter = new ModeListAdapter(this);
        ((ListView) findViewById(R.id.news_list)).setAdapter(adapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up goes straight to the superclass back behaviour; other items return false.
        if (menuItem.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return false;
    }
    @Override
    public void onPause() {
        BaseAdView baseAdView = adView;
        if (baseAdView != null) {
            baseAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseAdView baseAdView = adView;
        if (baseAdView != null) {
            baseAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        adsModel.bannerDestroy();
        super.onDestroy();
    }
}
