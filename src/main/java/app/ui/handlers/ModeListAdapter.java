/*
 * Builds rows for four lists from static lists kept on other activities. Each constructor overload
 * fixes mode from the activity type, and getCount and getView both branch on that mode to read the
 * matching source. Every getView call inflates a fresh row. Modes 0, 2 and 3 delay the
 * list_item_anim animation by 100 ms per position. Each row wires its own click listener
 * (DialogAndItemClickListener, ProgramItemClickListener or SubjectClickListener). Each listener
 * keeps this adapter and reads activity back from it, so activity must be the concrete type that
 * belongs to the mode.
 */
package app.ui.handlers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.activity.MainActivity;
import com.dornemex.govtjobsexammcq.activity.ModelTestShow;
import com.dornemex.govtjobsexammcq.activity.ProgramActivity;
import com.dornemex.govtjobsexammcq.activity.QuestionActivity;
import com.dornemex.govtjobsexammcq.activity.QuizActivity;
import com.dornemex.govtjobsexammcq.others.QuestionAns;
import com.dornemex.govtjobsexammcq.others.QuestionModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Preconditions;

import java.util.Collections;
import java.util.HashMap;

/**
 * ListView adapter shared by MainActivity, ModelTestShow, ProgramActivity and QuizActivity.
 * The mode picks the data source and the row layout.
 */
public final class ModeListAdapter extends BaseAdapter {
    public final int mode; // 0=MainActivity, 1=ModelTestShow, 2=ProgramActivity, 3=QuizActivity
    /**
     * Held as the common base type. getView and the click listeners cast it back to the activity
     * type for the mode, and only the matching constructor keeps that cast valid.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final LayoutInflater inflater;

    public ModeListAdapter(ModelTestShow activity) {
        super();
        this.mode = 1;
        this.activity = activity;
        // Shuffles the static list in place when the adapter is built. getView then reads the
        // shuffled order, so each new adapter shows the questions in a different order.
        Collections.shuffle(ModelTestShow.questions);
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ModeListAdapter(ProgramActivity activity) {
        super();
        this.mode = 2;
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ModeListAdapter(QuizActivity activity) {
        super();
        this.mode = 3;
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ModeListAdapter(MainActivity activity) {
        super();
        this.mode = 0;
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        int size;
        switch (mode) {
            case 0:
                // Mode 0 counts answeredList, the same list getView reads by position in case 0.
                size = QuestionActivity.answeredList.size();
                break;
            case 1:
                size = ModelTestShow.questions.size();
                break;
            case 2:
                // Fixed at seven rows whatever ProgramLoadCallback stored. getView reads links[id]
                // for id 0 to 6, so links needs at least seven entries.
                size = 7;
                break;
            default:
                // Mode 3, and any other value, counts QuestionActivity.selectedList.
                // SubjectClickListener later indexes that same list with the row position.
                size = QuestionActivity.selectedList.size();
                break;
        }
        return size;
    }

    @Override
    public final Object getItem(int i) {
        // Null in every mode, because rows take their data straight from the static lists in
        // getView rather than through getItem.
        switch (mode) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final long getItemId(int i) {
        // Always 0, so item ids never tell rows apart.
        switch (mode) {
            case 0:
                return 0;
            case 1:
                return 0;
            case 2:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final View getView(int id, View view, ViewGroup viewGroup) {
        // The recycled view argument is overwritten by a new inflate in every branch, so each call
        // allocates a fresh row and binds a new listener.
        switch (mode) {
            case 0:
                view = inflater.inflate(R.layout.item_home_grid, viewGroup, false);
                ImageView imageView = view.findViewById(R.id.item_image);
                TextView textView = view.findViewById(R.id.item_text);
                QuestionModel filteredName = (QuestionModel) QuestionActivity.answeredList.get(id);
                String name = filteredName.getName();
                int imgRes = filteredName.getImgRes();
                textView.setText(name);
                imageView.setImageResource(imgRes);
                // The MainActivity cast only holds in mode 0, which the MainActivity constructor
                // sets.
                Animation loadAnimation0 = AnimationUtils.loadAnimation((MainActivity) activity, R.anim.list_item_anim);
                // The start offset grows by 100 ms per position. For example, position 3 starts
                // after 300 ms, giving a staggered entrance down the list.
                loadAnimation0.setStartOffset(((long) id) * 100);
                view.startAnimation(loadAnimation0);
                // Action code 1 with the row's name. The same listener class is built with code 3
                // for the share view below and with code 2 in TestLoadCallback.
                view.setOnClickListener(new DialogAndItemClickListener(this, 1, name));
                return view;
            case 1:
                view = inflater.inflate(R.layout.item_model_test, viewGroup, false);
                TextView textView2 = view.findViewById(R.id.question_text);
                TextView textView3 = view.findViewById(R.id.answer_text);
                QuestionAns questionAns = (QuestionAns) ModelTestShow.questions.get(id);
                textView2.setText(questionAns.getQuestion());
                textView3.setText(questionAns.getAnswer());
                // Only the share_answer view gets a listener. Taps on the rest of the row do
                // nothing.
                view.findViewById(R.id.share_answer).setOnClickListener(new DialogAndItemClickListener(this, 3, questionAns));
                return view;
            case 2:
                // YouTube thumbnail of the program video
                view = inflater.inflate(R.layout.item_program, viewGroup, false);
                ImageView imageView2 = view.findViewById(R.id.video_thumbnail);
                ProgramActivity programActivity = (ProgramActivity) activity;
                // Gets a RequestManager for this activity through Glide's requestManagerRetriever.
                // The RequestBuilder is then built by hand from that manager's glide and context
                // fields.
                RequestManager requestManager = Glide.get(programActivity).requestManagerRetriever.get(programActivity);
                // The video id at links[id] is placed between the fixed image prefix and /0.jpg to
                // form the thumbnail address.
                String thumbnailUrl = "https://img.youtube.com/vi/" + programActivity.links[id] + "/0.jpg";
                Context context = requestManager.context;
                Glide glide = requestManager.glide;
                // The placeholder drawable shows in imageView2 until the loaded thumbnail replaces
                // it.
                new RequestBuilder<>(glide, requestManager,
                        Drawable.class, context).load(thumbnailUrl).placeholder(R.drawable.image_placeholder).e().into(imageView2);
                Animation loadAnimation = AnimationUtils.loadAnimation(programActivity, R.anim.list_item_anim);
                loadAnimation.setStartOffset(((long) id) * 100);
                view.startAnimation(loadAnimation);
                // The position is passed on so ProgramItemClickListener can treat row 0
                // differently and index links for the others.
                view.setOnClickListener(new ProgramItemClickListener(this, id));
                return view;
            default:
                view = inflater.inflate(R.layout.item_subject, viewGroup, false);
                ImageView imageView3 = view.findViewById(R.id.item_image);
                TextView subjectText = view.findViewById(R.id.item_text);
                LinearLayout linearLayout = view.findViewById(R.id.item_layout);
                // Each subjectList entry is a raw HashMap keyed by the strings subjectName and
                // icon. The icon value is handed to Glide as the image source.
                HashMap subject = (HashMap) QuestionActivity.subjectList.get(id);
                String subjectName = (String) subject.get("subjectName");
                String str2 = (String) subject.get("icon");
                subjectText.setText(subjectName);
                QuizActivity quizActivity = (QuizActivity) activity;
                // Throws with that message if the activity is null, before Glide is asked for a
                // RequestManager.
                Preconditions.checkNotNull(quizActivity,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                RequestManager requestManager2 = Glide.get(quizActivity).requestManagerRetriever.get(quizActivity);
                Context context2 = requestManager2.context;
                Glide glide2 = requestManager2.glide;
                new RequestBuilder<>(glide2, requestManager2,
                        Drawable.class, context2).load(str2).placeholder(R.drawable.image_placeholder).e().into(imageView3);
                Animation loadAnimation2 = AnimationUtils.loadAnimation(quizActivity, R.anim.list_item_anim);
                loadAnimation2.setStartOffset(((long) id) * 100);
                view.startAnimation(loadAnimation2);
                // Only the inner item_layout gets the listener. It carries the subject name and
                // position so SubjectClickListener can pick the matching selectedList entry.
                linearLayout.setOnClickListener(new SubjectClickListener(this, subjectName, id));
                return view;
        }
    }
}
