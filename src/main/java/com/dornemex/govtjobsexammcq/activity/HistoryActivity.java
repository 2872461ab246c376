/*
 * Test history screen: it reads every row from DatabaseHelper into a list of maps keyed id,
 * subject, score and date. The list is reversed so the last row read comes first, then handed to a
 * MenuListAdapter created with the argument 2. An empty result swaps in an animated empty layout
 * and posts an ActionRunnable for five seconds later. allClear empties both the list and the table
 * and then closes the screen.
 */
package com.dornemex.govtjobsexammcq.activity;

import app.ui.handlers.MenuListAdapter;

import tasks.ActionRunnable;

import com.airbnb.lottie.LottieAnimationView.UserActionTaken;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.DatabaseHelper;
import com.airbnb.lottie.LottieAnimationView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

public class HistoryActivity extends AppCompatActivity {
    /**
     * Each entry maps a column name to its string value; the list is final, so it is filled and
     * cleared in place.
     */
    public final ArrayList<HashMap<String, String>> listDataHistory = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // set action bar title
        Objects.requireNonNull(getSupportActionBar()).setTitle("Your History");
        // Show back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Cursor cursor = new DatabaseHelper(this).getAllData();
        if (listDataHistory != null) {
            listDataHistory.clear();
        }
        // getColumnIndexOrThrow throws if a column is missing, so the cursor must contain id,
        // subject, score and date; every value is read as a string, whatever its stored type.
        while (cursor.moveToNext()) {
            String getId = cursor.getString(cursor.getColumnIndexOrThrow("id"));
            String getSub = cursor.getString(cursor.getColumnIndexOrThrow("subject"));
            String getScore = cursor.getString(cursor.getColumnIndexOrThrow("score"));
            String getDate = cursor.getString(cursor.getColumnIndexOrThrow("date"));

            HashMap<String, String> data = new HashMap<>();
            data.put("id", getId);
            data.put("subject", getSub);
            data.put("score", getScore);
            data.put("date", getDate);

            listDataHistory.add(data);
        }
        cursor.close();

        // Reversal puts the last row read first; rows read as ids 1, 2, 3 are listed as 3, 2, 1.
        Collections.reverse(listDataHistory);

        ConstraintLayout myListLayout = findViewById(R.id.my_list_layout);
        RelativeLayout emptyLayout = findViewById(R.id.empty_layout);
        LottieAnimationView lottieAnimationView = findViewById(R.id.lottie_animation);


        if (listDataHistory.isEmpty()) {
            myListLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            lottieAnimationView.userActionsTaken.add(UserActionTaken.PLAY_OPTION);
            lottieAnimationView.lottieDrawable.playAnimation();
            // The Handler is bound to the main looper, because onCreate runs there, so the
            // runnable runs on the main thread 5000 ms later; it is posted only when the list is
            // empty.
            new Handler().postDelayed(new ActionRunnable(this, 7), 5000L);
        }

        ListView listView = findViewById(R.id.historyListView);
        // The adapter is attached even when the list is empty; in that case its layout is simply
        // hidden.
        MenuListAdapter adapter = new MenuListAdapter(this, 2);
        listView.setAdapter(adapter);
    }

    public void allClear(View view) {
        listDataHistory.clear();
        // Removes the stored rows as well as the in-memory list, then finishes, so no screen is
        // left showing the old rows.
        new DatabaseHelper(this).deleteAllData();
        Toast.makeText(this, "Clear all data", Toast.LENGTH_SHORT).show();
        finish();
    }
}
