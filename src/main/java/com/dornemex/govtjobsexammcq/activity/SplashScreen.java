/*
 * Launch screen that goes full screen and white, gives lives to a first-time user, animates the
 * logo and app name, and then hands control to the application's showAdIfAvailable with a
 * SplashAdCallback. The "addedLife" flag in the shared preference file makes the life seeding
 * happen only once per install data.
 */
package com.dornemex.govtjobsexammcq.activity;

import app.ui.handlers.SplashAdCallback;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.InitializeClass;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Silences the lint warning about defining a custom splash screen activity.
 */
@SuppressLint("CustomSplashScreen")
public class SplashScreen extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_splash_screen);

        // On Android 11 and later both status and navigation bars are hidden; a swipe shows them
        // briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
                insetsController.hide(WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        }

        getWindow().setNavigationBarColor(Color.WHITE);
        getWindow().setStatusBarColor(Color.WHITE);

        CardView appLogo = findViewById(R.id.splash_logo_container);
        TextView appName = findViewById(R.id.app_name);
        // Same preference file, named by app_name, that holds "life" for the quiz and result
        // screens.
        SharedPreferences prefs = this.getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Runs only while "addedLife" is absent, so later launches never top up lives, even after
        // the count has gone negative. init_life3 must be a numeric string, otherwise parseInt
        // throws.
        if (!prefs.contains("addedLife")) {
            editor.putBoolean("addedLife", true);
            editor.putInt("life", Integer.parseInt(getString(R.string.init_life3)));
            editor.apply();
        }

        Animation logoZoomAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        Animation appNameFadeAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        // setAnimation starts the loaded animations when the views are first drawn, with no
        // explicit start() call.
        appLogo.setAnimation(logoZoomAnim);
        appName.setAnimation(appNameFadeAnim);

        ((InitializeClass) getApplication()).showAdIfAvailable(this, new SplashAdCallback(this));
    }
}
