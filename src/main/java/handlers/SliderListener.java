package handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dornemex.govtjobsexammcq.activity.MainActivity;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Answer and error listener of the slider request: the answer is a JSON array of
 * {"img": url} objects, one slide each.
 */
public final class SliderListener implements Response.Listener<JSONArray>, Response.ErrorListener {
    public final MainActivity activity;

    public SliderListener(MainActivity activity) {
        this.activity = activity;
    }

    // Response listener: one remote slide per array entry, shown in the order received
    @Override
    public void onResponse(JSONArray jsonArray) {
        ArrayList<SlideModel> slideModels = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                SlideModel slideModel = new SlideModel();
                slideModel.imageUrl = jsonArray.getJSONObject(i).getString("img");
                slideModels.add(slideModel);
            }
        } catch (JSONException e) {
            Toast.makeText(activity, "Slider error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.imageSlider.setImageList(slideModels);
    }

    // Error listener
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(activity, "Slider not loaded: " + volleyError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
