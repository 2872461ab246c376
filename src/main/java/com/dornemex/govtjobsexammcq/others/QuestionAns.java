/*
 * Holds one question and its answer, set once by the constructor and read only through two
 * getters; the share action joins them with a newline.
 */
package com.dornemex.govtjobsexammcq.others;

/**
 * One model-test question with its answer.
 */
public class QuestionAns {

    private String question;
    private String answer;

    public QuestionAns(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }
    public String getAnswer() {
        return answer;
    }
}
