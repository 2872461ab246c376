/*
 * Shows an interview-sample web page when a network connection is available. Otherwise it opens a
 * no-internet dialog that cannot be cancelled. Before loading, the WebView's cache, history and
 * all cookies are cleared, DOM storage and databases are turned off, JavaScript is on, and
 * VivaWebViewClient is installed. Back and Up walk back through the WebView's history before
 * leaving the screen. The static dismissAndExit closes the dialog and goes back without the
 * history check.
 */
package com.dornemex.govtjobsexammcq.activity;

import listeners.ActivityClickListener;

import app.ui.handlers.VivaWebViewClient;
import app.ui.handlers.DialogAndItemClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.MyMethod;
import com.dornemex.govtjobsexammcq.others.Utils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class VivaActivity extends AppCompatActivity {

    public WebView webView;
    /**
     * Passed as the code argument to VivaWebViewClient.
     */
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_viva);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Interview Sample");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        webView = findViewById(R.id.web_view);

        // The WebView is bound above in both branches, so onBackPressed can use it even when only
        // the dialog is shown.
        if (MyMethod.isInternet(this)) {
            WebSettings webSettings = webView.getSettings();
            // Pages always come from the network.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // With storage and databases off, and cookies cleared below, a page keeps no local
            // data between visits.
            webSettings.setDomStorageEnabled(false);
            webSettings.setDatabaseEnabled(false);
            webSettings.setJavaScriptEnabled(true);
            webView.clearCache(true);
            webView.clearHistory();
            // The null callback means removal finishes without notifying anyone; flush then writes
            // the cookie store to storage.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            webView.setWebViewClient(new VivaWebViewClient(this, defaultValue));

            // The query string carries a password parameter followed by a bare v15 token.
            String fullURL = Utils.VIVA_LINK + "?password=PASSWORD_PLACEHOLDER&v15";
            webView.loadUrl(fullURL);
        } else {
            // Inflate the custom no-internet layout
            Context context = this;
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with a null root, so the root element's layout parameters are ignored; the
            // dialog supplies the container.
            View customLayout = inflater.inflate(R.layout.no_internet_dialog_box, null);

            // Build the AlertDialog with the custom view
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(customLayout);

            TextView ok = customLayout.findViewById(R.id.ok_button);
            TextView argument = customLayout.findViewById(R.id.no_internet_argument);

            String dialogMessage = "Something wrong ..! To use " + this.getString(R.string.app_name)
                    + ", turn on mobile data or connect to Wi-Fi.";
            argument.setText(dialogMessage);

            // Create and show the AlertDialog
            AlertDialog dialog = builder.create();
            // With cancel turned off, back presses and outside touches do nothing, so only the
            // exit and OK buttons close the dialog.
            dialog.setCancelable(false);
            // A transparent window lets only the custom layout's own background show.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            // Exit uses ActivityClickListener code 6; OK gets DialogAndItemClickListener with code
            // 6 and the dialog itself.
            customLayout.findViewById(R.id.exit_button).
                    setOnClickListener(new ActivityClickListener(this, 6));

            // Set an OnClickListener for the OK button
            ok.setOnClickListener(new DialogAndItemClickListener(this, 6, dialog));
        }
    }
    /**
     * Dismisses the dialog first and then takes the plain back path, so any WebView history is
     * ignored.
     */
    public static void dismissAndExit(VivaActivity vivaActivity, AlertDialog alertDialog) {
        alertDialog.dismiss();
        vivaActivity.callSuperOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // While the WebView has history, back goes to the previous page instead of leaving.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up takes the same path as back, so it also steps through web history first.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    // Lets the static helper skip the WebView history check in onBackPressed
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
