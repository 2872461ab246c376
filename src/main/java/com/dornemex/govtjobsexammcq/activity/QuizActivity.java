/*
 * Quiz home screen that shows the lives count and saved score from shared preferences and starts
 * loading content from the server. onCreate shows a loading dialog that cannot be cancelled and
 * posts a JSON array holding one password object to the category endpoint through Volley. The
 * success and error callbacks are QuizLoadCallback with codes 0 and 1. fetchQuestions posts a
 * single object to the question endpoint, with codes 2 and 3. onStart re-reads the static lives
 * count every time the screen becomes visible. Back and Up both lead to MainActivity.
 */
package com.dornemex.govtjobsexammcq.activity;

import app.ui.handlers.QuizClickListener;
import app.ui.handlers.QuizLoadCallback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.AdsModel;
import com.dornemex.govtjobsexammcq.others.GridViewClass;
import com.dornemex.govtjobsexammcq.others.MyMethod;
import com.dornemex.govtjobsexammcq.others.Utils;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuizActivity extends AppCompatActivity {
    public ProgressDialog loadingDialog;
    public final String tag = "QuizActivity";
    /**
     * Static, so other classes can read the latest count; it is overwritten from preferences in
     * every onStart.
     */
    public static int lives;
    public ArrayList itemList;
    public final ArrayList requestList = new ArrayList();
    public RelativeLayout startLayout;
    public GridViewClass gridView;
    public SharedPreferences prefs;
    public TextView savedScoreText;
    public AdsModel adsModel;

    /**
     * Always opens MainActivity and finishes this screen instead of returning to whatever screen
     * came before.
     */
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Multiple choice questions");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        gridView = findViewById(R.id.gridview);
        adsModel = new AdsModel(this);
        savedScoreText = findViewById(R.id.savedscore);
        startLayout = findViewById(R.id.start_layout);
        // Same preference file, named by the app_name string, that the other activities here use
        // for "life" and other keys.
        prefs = this.getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);

        loadingDialog = new ProgressDialog(this);
        // Not cancellable, so back cannot close the dialog while the request is in flight.
        loadingDialog.setCancelable(false);
        loadingDialog.setTitle("Loading");
        loadingDialog.setMessage("Please wait for successfully loading...");
        loadingDialog.show();

        RequestQueue queue = Volley.newRequestQueue(this);

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // If building the object throws, the toast is shown and the request is still sent, with an
        // object that has no password.
        try {
            jsonObject.put("password", MyMethod.getEncrypt());
        } catch (Exception e) {
            Toast.makeText(this, "Something wet wrong", Toast.LENGTH_SHORT).show();
        }
        // Request body has the shape [{"password": ...}].
        jsonArray.put(jsonObject);

        // Volley calls the first callback (code 0) with the response array and the second (code 1)
        // on failure.
        JsonArrayRequest itemRequest = new JsonArrayRequest(Request.Method.POST, Utils.CATEGORY,
                jsonArray,
                new QuizLoadCallback(this, 0),
                new QuizLoadCallback(this, 1));

        queue.add(itemRequest);

        // Start area uses listener code 1; the add-life button uses code 0 in onStart.
        startLayout.setOnClickListener(new QuizClickListener(this, 1));
    }

    @Override
    public final void onStart() {
        super.onStart();
        LinearLayout addLife = findViewById(R.id.add_more_life_button);
        TextView totalLifeText = findViewById(R.id.life_textview);

        // A missing "life" key gives 0 lives and a "+" label.
        if (this.prefs.contains("life")) {
            lives = this.prefs.getInt("life", 0);
            totalLifeText.setText(String.valueOf(lives));
        } else {
            QuizActivity.lives = 0;
            totalLifeText.setText("+");
        }

        // The rewarded ad is preloaded and the add-life click wired whenever lives is below 1,
        // including negative stored values.
        if (QuizActivity.lives < 1) {
            this.adsModel.loadRewardedAdmob();
            addLife.setOnClickListener(new QuizClickListener(this, 0));
        }

        // Falls back to the show_saved_score_string resource when no score has been saved yet.
        String savedScore = this.prefs.getString("savedScore", this.getString(R.string.show_saved_score_string));
        savedScoreText.setText(savedScore);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through onBackPressed, so it also lands on MainActivity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Not called within this class. Unlike the category request, the body is a bare object; a
     * failed put still sends the request without a password.
     */
    public final void fetchQuestions() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password", MyMethod.getEncrypt());
        } catch (Exception e) {
            Toast.makeText(this, "Something wet wrong", Toast.LENGTH_SHORT).show();
        }

        JsonObjectRequest questionRequest = new JsonObjectRequest(
                Request.Method.POST,
                Utils.QUESTION,
                jsonObject,
                new QuizLoadCallback(this, 2),
                new QuizLoadCallback(this, 3)
        );

        // Builds a new request queue on every call rather than reusing one.
        Volley.newRequestQueue(this).add(questionRequest);
    }
}
