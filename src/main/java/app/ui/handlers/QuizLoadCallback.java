/*
 * Handles the two Volley stages of loading quiz data for QuizActivity, chosen by action. Stage 0
 * parses a JSON array of subjects into CategoryModel entries on requestList, then calls
 * fetchQuestions. The question stage reads a questionHub array whose i-th element holds questions
 * under the id of the i-th requestList entry. It turns each into a QuestionModel list, passes it
 * to QuestionModel.createQuestionsForSubject and attaches a mode-3 ModeListAdapter to the grid.
 * Both stages share requestList and loadingDialog, and questionHub must follow requestList's
 * order.
 */
package app.ui.handlers;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dornemex.govtjobsexammcq.activity.QuestionActivity;
import com.dornemex.govtjobsexammcq.activity.QuizActivity;
import com.dornemex.govtjobsexammcq.others.CategoryModel;
import com.dornemex.govtjobsexammcq.others.QuestionModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuizLoadCallback implements Response.Listener, Response.ErrorListener {
    public final int action; // 0=subject list loaded, otherwise questions loaded
    public final QuizActivity activity;

    public QuizLoadCallback(QuizActivity quizActivity, int i) {
        this.action = i;
        this.activity = quizActivity;
    }

    // Response listener: parses the subject list or the questions
    @Override
    public void onResponse(Object obj) {
        QuizActivity activity = this.activity;
        switch (action) {
            case 0:
                // Action 0 must be tied to a request that delivers a JSONArray; any other payload
                // makes this cast throw ClassCastException.
                JSONArray subjects = (JSONArray) obj;
                int i = 0;
                try {
                    while (i < subjects.length()) {
                        JSONObject subjectJson = subjects.getJSONObject(i);
                        CategoryModel subject = new CategoryModel(subjectJson.getString("id"), subjectJson.getString("subject"), subjectJson.getString("link"));
                        // Entries are appended in array order; the question stage later reads them
                        // back by the same index.
                        activity.requestList.add(subject);
                        i++;
                    }
                    // Only reached when every subject parsed. The dialog stays open here and is
                    // dismissed once the question stage finishes or fails.
                    activity.fetchQuestions();
                } catch (JSONException e) {
                    // A subject parse failure ends the flow here, so the dialog is dismissed now;
                    // no question stage follows.
                    activity.loadingDialog.dismiss();
                    Toast.makeText(activity, "Something wet wrong", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                // The question stage expects a JSONObject payload holding a questionHub array.
                JSONObject response = (JSONObject) obj;
                try {
                    JSONArray questionHub = response.getJSONArray("questionHub");
                    // Clears the shared static list that ModeListAdapter mode 3 counts and
                    // SubjectClickListener indexes, before the subjects are rebuilt.
                    ArrayList list = QuestionActivity.selectedList;
                    if (list != null) {
                        list.clear();
                    }
                    for (int i2 = 0; i2 < questionHub.length(); i2++) {
                        // Pairs questionHub element i2 with requestList entry i2 and reads the
                        // array keyed by that subject's id. For example, if entry 0 has id 7,
                        // questionHub[0] must hold key 7. A questionHub longer than requestList
                        // throws IndexOutOfBoundsException, which the JSONException catch does not
                        // take.
                        CategoryModel containerModel = (CategoryModel) activity.requestList.get(i2);
                        JSONArray subjectQuestions = questionHub.getJSONObject(i2).getJSONArray(containerModel.getId());
                        // A fresh itemList per subject, so each createQuestionsForSubject call
                        // receives only that subject's questions.
                        activity.itemList = new ArrayList();
                        for (int i3 = 0; i3 < subjectQuestions.length(); i3++) {
                            JSONObject questionJson = subjectQuestions.getJSONObject(i3);
                            String questionText = questionJson.getString("ques");
                            String correctAnswer = questionJson.getString("ans");
                            String optionA = questionJson.getString("op1");
                            String optionB = questionJson.getString("op2");
                            String optionC = questionJson.getString("op3");
                            String optionD = questionJson.getString("op4");
                            // Constructor order is question text, correct answer, then the four
                            // options.
                            activity.itemList.add(new QuestionModel(questionText, correctAnswer, optionA, optionB, optionC, optionD));
                        }
                        QuestionModel.createQuestionsForSubject(containerModel.getName(), containerModel.getLink(), activity.itemList);
                    }
                    ModeListAdapter adapter = new ModeListAdapter(activity);
                    activity.gridView.setExpanded(true);
                    activity.gridView.setAdapter(adapter);
                    // The adapter reads the static lists at draw time, so it is set only after
                    // every subject has been processed.
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // Logs under the activity's tag and shows a long toast. Subjects handled
                    // before the failure keep their effects.
                    Log.d(activity.tag, "Error: " + e.getMessage());
                    Toast.makeText(activity, "Something wet wrong...!", Toast.LENGTH_LONG).show();
                }
                // Runs after both success and parse failure, closing the dialog that stage 0 left
                // open.
                activity.loadingDialog.dismiss();
                return;
        }
    }

    // Error listener
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Action 1 reports a generic failure; every other action, including the subject stage 0,
        // reports no connection.
        switch (action) {
            case 1: {
                QuizActivity activity = this.activity;
                activity.loadingDialog.dismiss();
                Toast.makeText(activity, "Something wet wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                QuizActivity activity = this.activity;
                activity.loadingDialog.dismiss();
                Toast.makeText(activity, "Internet is not connected", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
