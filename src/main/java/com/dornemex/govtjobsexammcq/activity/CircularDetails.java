/*
 * Detail screen for one circular: it reads the static circularModel, shows the title, loads the
 * image with Glide, and opens a page at CIRCULAR_VIEW in a WebView with the circular's id as a
 * query. The WebView starts with no cache, history or cookies, runs JavaScript with a bridge
 * object named Android, and reports page events to a WebViewClientHandler. Back presses step
 * through web history before leaving. The banner is paused, resumed and destroyed along with the
 * activity.
 */
package com.dornemex.govtjobsexammcq.activity;

import app.ui.handlers.JavascriptBridge;
import app.ui.handlers.WebViewClientHandler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.AdsModel;
import com.dornemex.govtjobsexammcq.others.CircularModel;
import com.dornemex.govtjobsexammcq.others.MyMethod;
import com.dornemex.govtjobsexammcq.others.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

/**
 * Shows one circular: its title, image and web page. The static circularModel must be set before
 * this activity starts, because onCreate reads it at once; without it, as after the process was
 * restored, the screen closes.
 */
public class CircularDetails extends AppCompatActivity {
    /**
     * Static and shared: it must be set before launch and stays set after the screen closes, so a
     * later launch that does not set it shows the previous circular.
     */
    public static CircularModel circularModel;
    public WebView webView;
    public String currentUrl = "";
    public AdView adView;
    public AdsModel adsManager;

    @Override
    public final void onBackPressed() {
        // After stepping back, a new WebViewClientHandler given 1 replaces the one given 0 in
        // onCreate, so pages reached by going back are handled by that instance.
        if (webView.canGoBack()) {
            webView.goBack();
            webView.setWebViewClient(new app.ui.handlers.WebViewClientHandler(this, 1));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circular_details);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Circular Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Transition fade = new Fade();
        fade.excludeTarget(getWindow().getDecorView().findViewById(R.id.action_bar_container), true);
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);

        getWindow().setEnterTransition(fade);
        getWindow().setExitTransition(fade);

        // Created before the null check, because onDestroy still runs after finish here and calls
        // bannerDestroy on it.
        adsManager = new AdsModel(this);
        if (circularModel == null) {
            finish();
            return;
        }
        TextView title = findViewById(R.id.textTitle);
        title.setText(circularModel.getTitle());

        adView = findViewById(R.id.AdView);
        // Hidden from the start; when ads are off, nothing else touches it, so it stays hidden.
        adView.setVisibility(View.GONE);
        LinearLayout nativeAdView = findViewById(R.id.nativeAd);
        if (Utils.isAdsOn) {
            adsManager.loadBannerAdmob(adView, nativeAdView);
        }

        ImageView imageView = findViewById(R.id.imageCircular);
        webView = findViewById(R.id.web_view);
        // The Glide request is built by hand from the retriever's RequestManager; the civil
        // drawable shows until the image link loads.
        RequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
        String imageLink = circularModel.getImageLink();
        Context context = requestManager.context;
        Glide glide = requestManager.glide;
        new RequestBuilder<>(glide, requestManager, Drawable.class, context)
                .load(imageLink)
                .placeholder(R.drawable.civil)
                .e()
                .into(imageView);

        WebSettings webSettings = webView.getSettings();
        // With no cache, DOM storage or database, each visit fetches the page fresh and keeps no
        // web data between visits.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(false);
        webSettings.setDatabaseEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        // Expose the JavaScript interface as "Android".
        webView.addJavascriptInterface(new app.ui.handlers.JavascriptBridge(this), "Android");
        // Clear the cache, history and cookies of the WebView.
        webView.clearCache(true);
        webView.clearHistory();
        CookieManager.getInstance().removeAllCookies(null);
        // flush writes the cookie removal to storage now instead of at some later point.
        CookieManager.getInstance().flush();

        webView.setWebViewClient(new app.ui.handlers.WebViewClientHandler(this, 0));
        currentUrl = Utils.CIRCULAR_VIEW + "?id=" + circularModel.getId();
        // For example, an id of 42 loads CIRCULAR_VIEW followed by ?id=42; the id is appended as
        // is, without URL encoding.
        webView.loadUrl(currentUrl);
    }

    @Override
    public final void onDestroy() {
        adsManager.bannerDestroy();
        super.onDestroy();
    }

    public void share(View view) {
        // The signature suits a layout onClick attribute; the view argument is not used.
        MyMethod.shareApp(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Goes through the onBackPressed above, so the up arrow also steps back through web
            // history before leaving.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // adView stays null when onCreate returned early for a missing circularModel, which is why
        // this method and onResume check it.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
