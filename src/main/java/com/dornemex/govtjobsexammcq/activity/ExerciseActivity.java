/*
 * Exercise list screen: it builds parallel arrays of raw resource ids and titles, then attaches a
 * MenuListAdapter. The adapter is created with this activity and the argument 1, so it can reach
 * the public arrays. The two arrays must keep the same length and order, because entry i of each
 * belongs to the same exercise.
 */
package com.dornemex.govtjobsexammcq.activity;

import app.ui.handlers.MenuListAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import com.dornemex.govtjobsexammcq.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class ExerciseActivity extends AppCompatActivity {
    public String[] exerciseTitles;
    public int[] exerciseImages;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);

        // set action bar title
        Objects.requireNonNull(getSupportActionBar()).setTitle("Exercise");
        // Show back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        exerciseImages = new int[]{
                R.raw.situp,
                R.raw.run,
                R.raw.pushup,
                R.raw.pullup,
                R.raw.ropeclimb,
                R.raw.tireflip,
                R.raw.tiretether
        };
        // Each title is an English name, then an en dash, then a second name written as Unicode
        // escapes.
        exerciseTitles = new String[]{
                "Sit-up \u2013 \u09aa\u09c7\u099f\u09c7\u09b0 \u09ac\u09cd\u09af\u09be\u09df\u09be\u09ae",
                "Run \u2013 \u09a6\u09cc\u09dc \u09a6\u09c7\u0993\u09df\u09be",
                "Push-up \u2013 \u09ac\u09c1\u0995 \u09a1\u09be\u0989\u09a8",
                "Pull-up \u2013 \u09ac\u09bf\u09ae \u09a6\u09c7\u0993\u09df\u09be",
                "Rope Climb \u2013 \u09a6\u09dc\u09bf \u09ac\u09c7\u09df\u09c7 \u0993\u09a0\u09be",
                "Tire Flip \u2013 \u099f\u09be\u09df\u09be\u09b0 \u0989\u09b2\u09cd\u099f\u09be\u09a8\u09cb",
                "Tire Tether \u2013 \u099f\u09be\u09df\u09be\u09b0 \u099f\u09be\u09a8\u09be"
        };

        ListView listView = findViewById(R.id.exerciseListView);

        // Created only after both arrays are filled, because the adapter receives the activity
        // that holds them.
        MenuListAdapter adapter = new MenuListAdapter(this, 1);

        listView.setAdapter(adapter);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
