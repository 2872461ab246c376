/*
 * Shows a list layout and a WebView one at a time; showMainWEB records which one is visible. Both
 * back and the Up button first return from the WebView to the list, and only leave the screen when
 * the list is already showing. Data comes from a GET request to Utils.YOUTUBE, whose response and
 * error both go to a ProgramLoadCallback that holds the loading dialog. A banner loads only when
 * ads are on and follows the pause, resume and destroy lifecycle.
 */
package com.dornemex.govtjobsexammcq.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.AdsModel;
import com.dornemex.govtjobsexammcq.others.Utils;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.BaseAdView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.ProgramLoadCallback;

import com.android.volley.toolbox.JsonArrayRequest;

import java.util.Objects;

public class ProgramActivity extends AppCompatActivity {
    /**
     * True while the list is visible; false while the WebView is showing.
     */
    public boolean showMainWEB = true;
    public AdView adView;
    public AdsModel adsModel;
    public WebView webviews;
    public LinearLayout webLayout;

    @Override
    public void onBackPressed() {
        if (this.showMainWEB) {
            super.onBackPressed();
            return;
        }
        // Restores the list view instead of finishing, so one back press undoes one WebView
        // opening.
        this.showMainWEB = true;
        this.webLayout.setVisibility(View.VISIBLE);
        this.webviews.setVisibility(View.GONE);
    }

    public String[] links;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program);
        Objects.requireNonNull(getSupportActionBar()).setTitle("মাঠ কার্যক্রম");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("loading...");
        dialog.show();
        // Method 0 is Volley's GET, and no body is sent. The request is queued before webviews and
        // webLayout are looked up.
        Volley.newRequestQueue(this).add(new JsonArrayRequest(0, Utils.YOUTUBE, null, new ProgramLoadCallback(this, dialog), new ProgramLoadCallback(this, dialog)));
        this.adsModel = new AdsModel(this);
        this.webviews = findViewById(R.id.web_view);
        this.webLayout = findViewById(R.id.list_layout);
        // With a plain WebViewClient, links open inside the WebView instead of an external
        // browser.
        this.webviews.setWebViewClient(new WebViewClient());
        this.adView = findViewById(R.id.AdView);
        this.adView.setVisibility(View.GONE);
        LinearLayout adContainerView = findViewById(R.id.nativeAd);
        if (Utils.isAdsOn) {
            this.adsModel.loadBannerAdmob(this.adView, adContainerView);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Calls this class's onBackPressed, so Up also returns from the WebView first.
            onBackPressed();
            return true;
        }
        // Items other than Up are passed to the superclass.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        this.adsModel.bannerDestroy();
        super.onDestroy();
    }
}
