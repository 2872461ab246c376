/*
 * Handles the Volley result of the product request for ProductActivity. On success each JSON
 * object becomes a HashMap of five string fields appended to activity.products, and the grid gets
 * a MenuListAdapter built with code 3. An empty array, a parse failure or a network error calls
 * showNoData instead. The success, parse-failure and error paths each dismiss the progress dialog
 * given at construction.
 */
package app.ui.handlers;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dornemex.govtjobsexammcq.activity.ProductActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductLoadCallback implements Response.Listener<JSONArray>, Response.ErrorListener {
    public final ProductActivity activity;
    public final ProgressDialog loadingDialog; // progress dialog to dismiss

    public ProductLoadCallback(ProductActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.loadingDialog = dialog;
    }

    // Response listener: fills the product list from the loaded JSON array
    @Override
    public void onResponse(JSONArray jsonArray) {
        ProgressDialog dialog = this.loadingDialog;
        ProductActivity activity = this.activity;
        try {
            // Clearing first means a repeat response replaces the list instead of adding to it.
            // The null check covers only the clear, because add below still needs products to be
            // non-null.
            if (activity.products != null) {
                activity.products.clear();
            }
            
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                HashMap hashMap = new HashMap();
                // getString throws JSONException if any of the five keys is missing. That jumps to
                // the catch and skips the rest of the array, but rows already added stay in
                // products.
                hashMap.put("name", jsonObject.getString("name"));
                hashMap.put("img", jsonObject.getString("img"));
                hashMap.put("price", jsonObject.getString("price"));
                hashMap.put("old_price", jsonObject.getString("old_price"));
                hashMap.put("whatsapp", jsonObject.getString("whatsapp"));
                activity.products.add(hashMap);
            }
            
            // A response of zero objects leaves products empty and shows the no-data state instead
            // of an adapter.
            if (activity.products != null && !activity.products.isEmpty()) {
                activity.gridView.setAdapter(new MenuListAdapter(activity, 3));
            } else {
                activity.showNoData();
            }
            dialog.dismiss();
        } catch (JSONException e) {
            activity.showNoData();
            dialog.dismiss();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // Error listener
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // A network or server failure shows the empty state, closes the dialog and toasts the
        // Volley message.
        ProductActivity activity = this.activity;
        activity.showNoData();
        ProgressDialog dialog = this.loadingDialog;
        dialog.dismiss();
        Toast.makeText(activity, volleyError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
