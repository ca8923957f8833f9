/*
 * Describes the fill-in-the-blank logic that the screen drives: current position and question
 * count, the answers given beside the correct ones, the blanks' option views, the question text
 * and the steps load, next, skip and complete.
 */
package app.fillblank.contract;

import android.widget.TextView;

import app.beltalix.callback.ActionCallback;

import java.util.List;

public interface FillBlankPresenter extends ActionCallback {
    void setCurrentPosition(int position);

    int getQuestionCount();

    List<String> getAnswers();

    void clearAnswers();

    void addAnswer(String str);

    void addHint(String str);

    List<TextView> getOptionViews();

    void showTitle(String str);

    void completeQuestion();

    void loadQuestions();

    void setSubtitle(String str);

    void setFeedback(String str);

    void handleNext();

    void setInstruction(String str);

    String getQuestionText();

    void skipQuestion();

    void setAnswer(String answer);

    List<String> getCorrectAnswers();
}
