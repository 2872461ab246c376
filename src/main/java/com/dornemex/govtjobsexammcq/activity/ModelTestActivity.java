/*
 * Loads model-test questions with one POST and groups them by subject for five buttons. The
 * request body is a one-element JSON array holding an object with a "pass" value. A
 * TestLoadCallback receives both the response and the error. addQuestion sorts each question into
 * one of five lists by id. Each button has an ActionClickListener with its own mode number.
 * openModelTestShow passes a chosen list to ModelTestShow through that class's static fields.
 */
package com.dornemex.govtjobsexammcq.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.AdsModel;
import com.dornemex.govtjobsexammcq.others.MyMethod;
import com.dornemex.govtjobsexammcq.others.QuestionAns;
import com.dornemex.govtjobsexammcq.others.Utils;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.TestLoadCallback;

import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ModelTestActivity extends AppCompatActivity {
    public ProgressDialog progress;
    public AdsModel adsModel;
    /**
     * Each list belongs to this activity instance and is only appended to, never cleared, in this
     * class.
     */
    public final ArrayList<QuestionAns> mathQuestions = new ArrayList<>();
    public final ArrayList<QuestionAns> banglaQuestions = new ArrayList<>();
    public final ArrayList<QuestionAns> englishQuestions = new ArrayList<>();
    public final ArrayList<QuestionAns> iqQuestions = new ArrayList<>();
    public final ArrayList<QuestionAns> defaultQuestions = new ArrayList<>();

    /**
     * Static so that a listener holding the activity can call it. The dialog is dismissed before
     * the screen is left, so its window is not left attached to a finishing activity.
     */
    public static void dismissAndGoBack(ModelTestActivity activity, AlertDialog dialog) {
        dialog.dismiss();
        activity.callSuperBackPressed();
    }

    /**
     * Id "iq" goes into iqQuestions. Any unknown id, including a different case such as "BN", goes into
     * defaultQuestions. A null id throws.
     */
    public final void addQuestion(String s,String str,String id){
        // Matching uses String.equals: "bn" goes to Bangla, "en" to English and "mt" to math.
        switch(id){
            case "bn":banglaQuestions.add(new QuestionAns(s, str));
                break;
                case "en":englishQuestions.add(new QuestionAns(s, str));
                    break;
            case "mt":mathQuestions.add(new QuestionAns(s,str));
                break;
            case "iq":iqQuestions.add(new QuestionAns(s,str));
                break;
            default:defaultQuestions.add(new QuestionAns(s,str));
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_test);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Model Test Questions");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progress = new ProgressDialog(this);
        adsModel = new AdsModel(this);
        AdView mAdView=findViewById(R.id.AdView);
        LinearLayout adContainerView =findViewById(R.id.nativeAd);
        // Utils.isAdsOn is set by MainActivity.applyAdsSetting, so ads load here only after the
        // home screen has turned them on.
        if (Utils.isAdsOn) {
            adsModel.loadAds(mAdView, adContainerView);
        }
        progress.setMessage("Please wait for successfully loading...");
        progress.setCancelable(false);
        progress.setTitle("Loading");
        // Shown as non-cancelable before the request, so the user waits until something dismisses
        // it.
        progress.show();
        JSONArray jsonArray = new JSONArray();
        JSONObject obj = new JSONObject();
        // If getEncrypt throws, a toast is shown and the request is still sent with an object that
        // has no "pass" key.
        try {
            obj.put("pass", MyMethod.getEncrypt());
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        jsonArray.put(obj);
        JsonArrayRequest jsonObjectRequest = new JsonArrayRequest(Request.Method.POST, Utils.MODEL, jsonArray, new TestLoadCallback(this), new TestLoadCallback(this));
        Volley.newRequestQueue(this).add(jsonObjectRequest);
        // Button-to-mode mapping: general 0, bangla 1, english 2, math 3, iq 4.
        findViewById(R.id.btn_general).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.btn_bangla).setOnClickListener(new ActionClickListener(this, 1));
        findViewById(R.id.btn_english).setOnClickListener(new ActionClickListener(this, 2));
        findViewById(R.id.btn_math).setOnClickListener(new ActionClickListener(this, 3));
        findViewById(R.id.btn_iq).setOnClickListener(new ActionClickListener(this, 4));
    }

    /**
     * The static fields must be set before startActivity because ModelTestShow reads them in
     * onCreate. The list is passed by reference, so the shuffle there also reorders this
     * activity's list.
     */
    public final void openModelTestShow(String name, ArrayList<QuestionAns> arrayList) {
        ModelTestShow.title =name;
        ModelTestShow.questions=arrayList;
        startActivity(new Intent(this,ModelTestShow.class));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up behaves like back; other menu items return false without calling super.
        if (menuItem.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
       // The banner is released before the activity is torn down.
       adsModel.bannerDestroy();
        super.onDestroy();
    }

    /**
     * Lets the static dismissAndGoBack reach the superclass back behaviour, which it could not
     * call directly.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}
