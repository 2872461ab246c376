/*
 * Shows one of two web pages, chosen by the static isAddMode: a suggestion page or an
 * add-questions page keyed by a saved phone number. With a network connection, the WebView is
 * reset with cache, history and cookies cleared, DOM storage and databases on, and JavaScript on
 * with a WebInterface exposed under the name "Android". In add mode with no "phone" saved, a
 * dialog that cannot be cancelled asks for the number, and its save button gets a
 * ClickActionListener holding the input field and dialog. loadAddQuestionPage loads the page once
 * a number is known. Without a connection, MyMethod.noInternetDialog is shown instead.
 */
package com.dornemex.govtjobsexammcq.activity;

import listeners.ActivityClickListener;

import app.ui.handlers.PageClient;
import app.ui.handlers.WebInterface;
import app.ui.handlers.ClickActionListener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.MyMethod;
import com.dornemex.govtjobsexammcq.others.Utils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class WebActivity extends AppCompatActivity {

    public WebView webView;
    /**
     * Static, so it must be set before launch; it decides both the title and which page loads.
     */
    public static boolean isAddMode = false;
    /**
     * Holds the last URL passed to loadUrl.
     */
    public String currentUrl = "";
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        if (MyMethod.isInternet(this)) {
            Objects.requireNonNull(getSupportActionBar()).setTitle(isAddMode ? "Add Questions" : "Suggestion");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Assigned only in the connected branch, like webView; both stay null when the
            // no-internet dialog is shown.
            this.prefs = this.getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
            this.webView = findViewById(R.id.web_view);
            WebSettings webSettings = webView.getSettings();
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            // Scripts in the loaded page can call the WebInterface's annotated methods through the
            // global "Android" object.
            webView.addJavascriptInterface(new WebInterface(this), "Android");
            webView.clearCache(true);
            webView.clearHistory();
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            if (isAddMode) {
                // The number prompt is shown only while "phone" is absent; once it is saved, later
                // launches go straight to the add page.
                if (!prefs.contains("phone")) {
                    View customLayout = LayoutInflater.from(this).inflate(R.layout.dialog_add_number_prompt, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setView(customLayout);
                    Dialog dialog = builder.create();
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Not cancellable, so only the exit button (code 7) or the save button (code
                    // 1) can move on.
                    dialog.setCancelable(false);
                    dialog.show();
                    customLayout.findViewById(R.id.dialog_exit).setOnClickListener(new ActivityClickListener(this, 7));
                    EditText phoneNumberET = customLayout.findViewById(R.id.phone_number_editet);
                    customLayout.findViewById(R.id.save_phone_number).setOnClickListener(new ClickActionListener(this, phoneNumberET, dialog, 1));
                } else {
                    // contains() was just checked, so the default string is a fallback only.
                    loadAddQuestionPage(prefs.getString("phone", "01000000000"));
                    return;
                }
            } else {
                // PageClient gets code 1 for the suggestion page and code 0 for the add page.
                webView.setWebViewClient(new PageClient(this, 1));
                currentUrl = Utils.SUGGESTION_LINK + "?password=PASSWORD_PLACEHOLDER";
                webView.loadUrl(currentUrl);
                return;
            }
        } else {
            // webView and prefs are left unassigned on this path.
            MyMethod.noInternetDialog(this);
        }
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This class does not override onBackPressed, so Up leaves the screen without walking
        // WebView history.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Needs webView bound by onCreate's connected branch. Example: "0123" loads ADD_LINK +
     * "?number=0123" and records it in currentUrl.
     */
    public final void loadAddQuestionPage(String phoneNumber) {
        webView.setWebViewClient(new PageClient(this, 0));
        currentUrl = Utils.ADD_LINK + "?number=" + phoneNumber;
        webView.loadUrl(currentUrl);
    }
}
