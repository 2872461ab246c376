/*
 * Volley success and error callback for the circular list request. A successful JSON array becomes
 * CircularModel entries appended to the activity's circularList. These feed a MenuListAdapter, or
 * an empty-state animation runs when none arrive. Either way the progress dialog closes, and a
 * notice dialog appears if the "isRead" preference has never been written. An error only closes
 * the progress dialog and shows the Volley message.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.activity.CircularActivity;
import com.dornemex.govtjobsexammcq.others.CircularModel;
import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tasks.ActionRunnable;

public final class CircularLoadCallback implements Response.Listener<JSONArray>, Response.ErrorListener {
    public final CircularActivity activity;

    public CircularLoadCallback(CircularActivity activity) {
        this.activity = activity;
    }

    // Fills the circular list from the JSON response, then shows the notice dialog once
    @Override
    public void onResponse(JSONArray result) {
        try {
            // Each element must hold string fields id, title, category, img and end. A missing key
            // throws JSONException and stops the loop, so entries read before the bad one stay in
            // the list and the adapter step is skipped.
            for (int i = 0; i < result.length(); i++) {
                ArrayList list = activity.circularList;
                JSONObject jsonObject = result.getJSONObject(i);
                list.add(new CircularModel(jsonObject.getString("id"), jsonObject.getString("title"),
                        jsonObject.getString("category"), jsonObject.getString("img"),
                        jsonObject.getString("end")));
            }
            // The list is appended to, not cleared, so this check sees whatever circularList
            // already held plus the new entries.
            if (!activity.circularList.isEmpty()) {
                MenuListAdapter adapter = new MenuListAdapter(activity, 0);
                activity.listView.setAdapter(adapter);
            } else {
                View listView = activity.findViewById(R.id.news_list);
                View emptyLayout = activity.findViewById(R.id.empty_layout);
                LottieAnimationView animationView = activity.findViewById(R.id.lottie_animation);
                listView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                animationView.userActionsTaken.add(LottieAnimationView.UserActionTaken.PLAY_OPTION);
                animationView.lottieDrawable.playAnimation();
                // new Handler() binds to the calling thread's looper, and Volley delivers
                // responses on the main thread, so ActionRunnable with code 5 runs there after
                // 5000 ms.
                new Handler().postDelayed(new ActionRunnable(activity, 5), 5000L);
            }
        } catch (JSONException e) {
            Toast.makeText(activity, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Placed after the try, so the progress dialog also closes when parsing fails.
        activity.progressDialog.dismiss();
        if (!activity.sharedPreferences.contains("isRead")) {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_notice, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(view);
            AlertDialog dialog = builder.create();
            Window window = dialog.getWindow();
            // Throws NullPointerException if the dialog has no window, before anything is shown.
            Objects.requireNonNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            // Close and OK both cancel the dialog (modes 0 and 1); Visit cancels it and opens the
            // external page through CircularDialogListener mode 1.
            view.findViewById(R.id.notice_close).setOnClickListener(new DialogDismissListener(dialog, 0));
            view.findViewById(R.id.notice_ok).setOnClickListener(new DialogDismissListener(dialog, 1));
            view.findViewById(R.id.notice_visit).setOnClickListener(new CircularDialogListener(activity, dialog, 1));
            // The flag is written as soon as the dialog shows, not on a button press, so later
            // responses skip the notice however it was closed.
            SharedPreferences.Editor editor = activity.sharedPreferences.edit();
            editor.putBoolean("isRead", true);
            editor.apply();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Closes the progress dialog, then shows the Volley message; circularList is left as it
        // was.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
