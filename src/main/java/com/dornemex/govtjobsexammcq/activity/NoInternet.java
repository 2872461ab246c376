package com.dornemex.govtjobsexammcq.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dornemex.govtjobsexammcq.others.MyMethod;

import g.i_2;

import app.ui.handlers.DialogDismissListener2;

import java.util.Objects;

import listeners.ActivityClickListener;

/**
 * Shows one of two messages, chosen by the boolean extra "isInternet", which defaults to false
 * when absent.
 */
public class NoInternet extends i_2 {
    public static final int DEFAULT_INT = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492900);
        TextView textView = (TextView) findViewById(2131296919);
        TextView textView2 = (TextView) findViewById(2131296931);
        TextView textView3 = (TextView) findViewById(2131296488);
        // When the extra is true, textView3 is shown, textView2 is hidden, and the early return
        // skips the default text.
        if (getIntent().getBooleanExtra("isInternet", false)) {
            textView.setText(getResources().getText(2131820587) + " " + getResources().getText(2131820681));
            textView3.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.GONE);
            return;
        }
        textView.setText(getResources().getText(2131820677));
    }

    public void update(View view) {
        MyMethod.appUpdate(this);
    }

    public void reload(View view) {
        // Starts SplashScreen without finishing this activity, so it stays on the back stack.
        startActivity(new Intent(this, SplashScreen.class));
    }

    public void exit(View view) {
        View inflate = LayoutInflater.from(this).inflate(2131492995, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        TextView textView = (TextView) inflate.findViewById(2131296706);
        AlertDialog create = builder.create();
        // The exit dialog cannot be cancelled, so only its two controls close it. Colour 0 makes
        // the window background transparent.
        create.setCancelable(false);
        Objects.requireNonNull(create.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        create.show();
        inflate.findViewById(2131296932).setOnClickListener(new ActivityClickListener(this, 5));
        textView.setOnClickListener(new DialogDismissListener2(this, 4, create));
    }
}
