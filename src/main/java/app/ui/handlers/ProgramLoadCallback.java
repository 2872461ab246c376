/*
 * Receives the Volley JSON array of video ids for ProgramActivity and copies it into
 * activity.links. It then dismisses the progress dialog and sets a mode-2 ModeListAdapter on the
 * program list. A network error only dismisses the dialog and shows a toast.
 */
package app.ui.handlers;

import android.app.ProgressDialog;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.activity.ProgramActivity;

import org.json.JSONArray;
import org.json.JSONException;

public final class ProgramLoadCallback implements Response.Listener<JSONArray>, Response.ErrorListener {
    public final ProgramActivity activity;
    public final ProgressDialog loadingDialog; // progress dialog to dismiss

    public ProgramLoadCallback(ProgramActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.loadingDialog = dialog;
    }

    // Response listener: stores the video ids and shows the list
    @Override
    public void onResponse(JSONArray jsonArray) {
        ProgramActivity activity = this.activity;
        try {
            // links is sized to the array before it is filled. If getString fails partway, that
            // slot and the later ones stay null, and the adapter is still attached below.
            activity.links = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                activity.links[i] = jsonArray.getString(i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the try even when parsing failed, so the list is shown with whatever links
        // holds. ModeListAdapter always reports seven rows, so it relies on at least seven ids
        // here.
        loadingDialog.dismiss();
        ((ListView) activity.findViewById(R.id.program_list)).setAdapter(new ModeListAdapter(activity));
    }

    // Error listener
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ProgramActivity activity = this.activity;
        loadingDialog.dismiss();
        Toast.makeText(activity, "Something wet wrong", Toast.LENGTH_SHORT).show();
    }
}
