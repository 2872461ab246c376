/*
 * Circular list screen: when online, it shows a progress dialog and posts a one-element JSON array
 * holding an encrypted password to the circular endpoint, and CircularLoadCallback handles both
 * the reply and the error. When offline, it shows a non-cancelable dialog instead. The callbacks
 * and dialog listeners are given this activity, so they share its public progress dialog, list
 * view, preferences and circularList. Leaving from the dialog goes through dismissAndGoBack, which
 * reaches the inherited back handling through a private helper.
 */
package com.dornemex.govtjobsexammcq.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.handlers.CircularDialogListener;
import app.ui.handlers.CircularLoadCallback;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.CircularModel;
import com.dornemex.govtjobsexammcq.others.MyMethod;
import com.dornemex.govtjobsexammcq.others.Utils;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;
import com.android.volley.Request;

import listeners.ActivityClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class CircularActivity extends AppCompatActivity {
    public SharedPreferences sharedPreferences;
    public ProgressDialog progressDialog;
    public ListView listView;
    /**
     * Final, so this one list object lasts as long as the activity; it can only be cleared or
     * added to, never swapped for another list.
     */
    public final ArrayList<CircularModel> circularList = new ArrayList<>();


    // Close the no-internet dialog and leave the screen
    public static void dismissAndGoBack(CircularActivity activity, AlertDialog dialog) {
        // Static, so a listener holding the activity and the dialog can call it; the dialog is
        // dismissed before the back step, because a dialog still showing when its activity
        // finishes leaks its window.
        dialog.dismiss();
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circular);

        // set action bar title
        Objects.requireNonNull(getSupportActionBar()).setTitle("Circular News");
        // Show back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressDialog = new ProgressDialog(CircularActivity.this);
        // The user cannot close it with back or an outside tap while the request runs.
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Loading");
        progressDialog.setMessage("Please wait for successfully loading...");

        listView = findViewById(R.id.news_list);

        // Opened under the app-name string; private mode limits the file to this app.
        sharedPreferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);

//        Check connection
        if(MyMethod.isInternet(CircularActivity.this)){
//            if internet connected then send request for data

            progressDialog.show();

//            request queue call
            RequestQueue queue = Volley.newRequestQueue(this);

//            send password from activity to server
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();

            // If putting the password fails, only a toast is shown; the array is still added and
            // the request still sent with whatever the object holds.
            try {
                //         password sent encrypted
                jsonObject.put("password", MyMethod.getEncrypt());
            } catch (Exception e) {
                Toast.makeText(CircularActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

//            add data to jsonArray
            jsonArray.put(jsonObject);

//         Request circular list from server
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.POST, Utils.CIRCULAR, jsonArray,
                    new CircularLoadCallback(this), new CircularLoadCallback(this));
            // Two separate CircularLoadCallback objects act as the success listener and the error
            // listener, and Volley delivers whichever one fires on the main thread; the queue is
            // created for this screen alone.
            queue.add(jsonArrayRequest);
        }else{
            //        Create dialog for no internet connection
            View view = LayoutInflater.from(CircularActivity.this).inflate(R.layout.dialog_no_internet, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(CircularActivity.this);
            builder.setView(view);

            TextView cancel = view.findViewById(R.id.no);
            TextView Message = view.findViewById(R.id.TextNoInternet);

            //        set dialog message / set no internet message
            Message.setText("Something wrong ..! To use " + getString(R.string.app_name) + ", turn on mobile data or connect to Wi-Fi.");

            AlertDialog dialog = builder.create();
            // Not cancelable, so back and outside taps do nothing; the user has to choose one of
            // the two buttons.
            dialog.setCancelable(false);
            // set dialog transparent background
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            //        Onclick setting buttons
            view.findViewById(R.id.yes).setOnClickListener(new ActivityClickListener(this, 4));

            // The listener gets both the activity and the dialog, the two values dismissAndGoBack
            // needs.
            cancel.setOnClickListener(new app.ui.handlers.CircularDialogListener(CircularActivity.this, dialog, 0));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Private bridge that lets the static dismissAndGoBack reach the inherited onBackPressed,
     * since a super call only works inside an instance method.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
