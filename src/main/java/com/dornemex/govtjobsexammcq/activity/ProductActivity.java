/*
 * Fetches products with one POST whose body is a one-element JSON array holding a "password"
 * value. A ProductLoadCallback holding the progress dialog receives both the response and the
 * error, so that dialog is dismissed through it. showNoData replaces the grid with an animation
 * when there is nothing to show.
 */
package com.dornemex.govtjobsexammcq.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.MyMethod;
import com.dornemex.govtjobsexammcq.others.Utils;
import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;
import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.ProductLoadCallback;

import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductActivity extends AppCompatActivity {
    public GridView gridView;
    public LottieAnimationView lottie;
    /**
     * Raw list created in onCreate, before the request is queued.
     */
    public ArrayList products;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Product Collection");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.gridView = findViewById(R.id.product_grid);
        this.lottie = findViewById(R.id.no_data_animation);
        products = new ArrayList<>();
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait for loaging...");
        progressDialog.setCancelable(false);
        // Non-cancelable, so the screen stays blocked until the callback handles the result.
        progressDialog.show();
        RequestQueue request = Volley.newRequestQueue(this);
        JSONArray jsonArray = new JSONArray();
        JSONObject params = new JSONObject();
        // If getEncrypt throws, a toast appears and the request still goes out without the
        // "password" key.
        try {
            params.put("password", MyMethod.getEncrypt());
        } catch (Exception e) {
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        jsonArray.put(params);
        JsonArrayRequest jsonRequest = new JsonArrayRequest(Request.Method.POST, Utils.PRODUCT_LINK, jsonArray, new ProductLoadCallback(this, progressDialog), new ProductLoadCallback(this, progressDialog));
        request.add(jsonRequest);
    }

    /**
     * Toggles both views, so the empty-state animation takes the grid's place rather than sitting
     * beside it.
     */
    public final void showNoData() {
        Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
        this.lottie.setVisibility(View.VISIBLE);
        this.gridView.setVisibility(View.GONE);
    }
}
