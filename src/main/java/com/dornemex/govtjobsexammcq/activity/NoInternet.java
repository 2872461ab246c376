/*
 * One screen serves two cases, chosen by the "isInternet" extra: an offline message with a reload
 * button, or an update message. Layout onClick handlers run update, reload and exit. update calls
 * MyMethod.appUpdate, reload starts SplashScreen, and exit opens a confirmation dialog.
 */
package com.dornemex.govtjobsexammcq.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.MyMethod;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.DialogAndItemClickListener;

import java.util.Objects;

import listeners.ActivityClickListener;

public class NoInternet extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
        TextView messageText = findViewById(R.id.no_internet_message);
        TextView updateButton = findViewById(R.id.update_button);
        TextView reloadButton = findViewById(R.id.reload_button);
        // When the extra is true, reloadButton is shown, updateButton is hidden, and the early return
        // skips the default text.
        if (getIntent().getBooleanExtra("isInternet", false)) {
            // The app name and the offline message are joined with one space.
            messageText.setText(getResources().getText(R.string.app_name) + " " + getResources().getText(R.string.offline_message));
            reloadButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
            return;
        }
        // Reached when the extra is false or absent, since the default is false; both buttons keep
        // the visibility the layout gives them.
        messageText.setText(getResources().getText(R.string.update_message));
    }

    public void update(View view) {
        MyMethod.appUpdate(this);
    }

    public void reload(View view) {
        startActivity(new Intent(this, SplashScreen.class));
    }

    public void exit(View view) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_confirm, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        TextView cancelButton = dialogView.findViewById(R.id.dialog_cancel);
        AlertDialog dialog = builder.create();
        // The exit dialog cannot be cancelled, so only its two controls close it.
        dialog.setCancelable(false);
        // The transparent window background leaves the inflated layout's own background as the
        // only one drawn.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // The OK button uses ActivityClickListener mode 5, and cancel uses
        // DialogAndItemClickListener mode 4 with the dialog so that it can close it.
        dialogView.findViewById(R.id.dialog_ok).setOnClickListener(new ActivityClickListener(this, 5));
        cancelButton.setOnClickListener(new DialogAndItemClickListener(this, 4, dialog));
    }
}
