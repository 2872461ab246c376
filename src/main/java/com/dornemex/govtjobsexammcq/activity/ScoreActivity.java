package com.dornemex.govtjobsexammcq.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.MyMethod;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

/**
 * Final screen of a quiz round: shows the int extra "score" from QuestionActivity and saves it.
 * Back, Up and the button all return to QuizActivity.
 */
public class ScoreActivity extends AppCompatActivity {
    public int score;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Score");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        score = getIntent().getIntExtra("score", 0);
        ((TextView) findViewById(R.id.score_subject_text)).setText(QuestionActivity.title);
        ((TextView) findViewById(R.id.final_score_text)).setText(String.valueOf(score));
        // Saved once per round; a recreated screen does not save it again.
        if (savedInstanceState == null) {
            MyMethod.saveScores(this, String.valueOf(score));
        }
        findViewById(R.id.back_to_quiz_button).setOnClickListener(view -> onBackPressed());
    }

    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, QuizActivity.class));
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
