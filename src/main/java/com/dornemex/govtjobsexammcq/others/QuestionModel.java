/*
 * Holds either one multiple-choice question with its right answer and answer options, or one menu
 * tile with a label and drawable. The constructor used decides which fields are set, and the
 * others stay null or 0. createQuestionsForSubject adds a subject's questions and metadata to two
 * static lists of QuestionActivity.
 */
package com.dornemex.govtjobsexammcq.others;

import com.dornemex.govtjobsexammcq.activity.QuestionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionModel {

    private String question;
    private String rightAnswer;
    private ArrayList<String> answers;
    private int imgRes;
    private String name;

    public QuestionModel(String question, String rightAnswer, String... answers) {
        this.question = question;
        this.rightAnswer = rightAnswer;
        this.answers = new ArrayList<>();
        // Only the first four varargs are kept. Passing fewer than four throws
        // ArrayIndexOutOfBoundsException, and any extra answers are ignored.
        this.answers.add(answers[0]);
        this.answers.add(answers[1]);
        this.answers.add(answers[2]);
        this.answers.add(answers[3]);
    }

    public QuestionModel(String name, int imgRes){
        this.answers = new ArrayList<>();
        this.imgRes = imgRes;
        this.name = name;
    }
    public static void createQuestionsForSubject(String subjectName, String icon,  ArrayList<QuestionModel> modelList){
        // Both lists grow by one entry in the same call, so a subject's questions and its
        // name/icon map share an index as long as only this method adds to them.
        QuestionActivity.selectedList.add(modelList);
        QuestionActivity.subjectList.add(new HashMap<String, String>(){
            {
                put("subjectName",subjectName);
                put("icon",icon);
            }
        });
    }

    public List<String> getAnswers() {
        // Returns the model's own list rather than a copy, so callers that modify it change the
        // model.
        return answers;
    }
    public int getImgRes() {
        return imgRes;
    }
    public String getName() {
        return name;
    }
    public String getQuestion() {
        return question;
    }
    public String getRightAnswer() {
        return rightAnswer;
    }
}
