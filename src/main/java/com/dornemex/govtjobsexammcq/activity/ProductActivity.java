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
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.F3_2;

import g.i_2;

import app.ui.handlers.ProductLoadCallback;

import i1.c_2;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the product list from Utils.PRODUCT_LINK and swaps in a Lottie animation when nothing is
 * found.
 */
public class ProductActivity extends i_2 {
    public GridView gridView;
    public LottieAnimationView lottie;
    public ArrayList products;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        Objects.requireNonNull(k()).a0("Product Collection");
        k().Y(true);
        this.gridView = findViewById(R.id.product_grid);
        this.lottie = findViewById(R.id.no_data_animation);
        products = new ArrayList<>();
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait for loaging...");
        progressDialog.setCancelable(false);
        // The non-cancelable dialog is passed to both the success and the error callback.
        progressDialog.show();
        F3_2 request = d_2.v(this);
        JSONArray jsonArray = new JSONArray();
        JSONObject params = new JSONObject();
        try {
            // The body key here is "password", whereas ModelTestActivity sends "pass". If
            // encryption fails, an empty object is sent.
            params.put("password", MyMethod.getEncrypt());
        } catch (Exception e) {
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        jsonArray.put(params);
        c_2 jsonRequest = new c_2(Utils.PRODUCT_LINK, jsonArray, new ProductLoadCallback(this, progressDialog), new ProductLoadCallback(this, progressDialog));
        request.a(jsonRequest);
    }

    /**
     * The grid is hidden and the animation shown in its place.
     */
    public final void showNoData() {
        Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
        this.lottie.setVisibility(View.VISIBLE);
        this.gridView.setVisibility(View.GONE);
    }
}
