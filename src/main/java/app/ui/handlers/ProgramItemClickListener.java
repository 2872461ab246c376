/*
 * Opens one row of the program list. Position 0 hides the activity's web layout, shows its WebView
 * and loads a bundled HTML page from assets; it also clears showMainWEB. Every other position
 * opens the video for links[position] through an ACTION_VIEW intent.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dornemex.govtjobsexammcq.activity.ProgramActivity;

public final class ProgramItemClickListener implements View.OnClickListener {
    public final ModeListAdapter adapter;
    public final int position;

    public ProgramItemClickListener(ModeListAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The cast only holds for an adapter built in mode 2 by the ProgramActivity constructor.
        ProgramActivity activity = (ProgramActivity) adapter.activity;
        int position = this.position;
        if (position == 0) {
            // Position 0 = local army content
            activity.showMainWEB = false;
            activity.webLayout.setVisibility(View.GONE);
            activity.webviews.setVisibility(View.VISIBLE);
            activity.webviews.loadUrl("file:///android_asset/www/army.html");
        } else {
            String videoUri = n1.h.h("https://www.youtube.com/watch?v=", activity.links[position]);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUri));
            // resolveActivity checks whether any installed app can open the URI. Both branches
            // start an equivalent ACTION_VIEW intent for the same URI.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(videoUri)));
            }
        }
    }
}
