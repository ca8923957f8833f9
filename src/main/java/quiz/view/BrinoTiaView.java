/*
 * Declares what a quiz screen must offer its caller. This covers binding a question, its options
 * adapter, buttons, tips, explanations, progress, results, messages, alerts and loading state.
 */
package quiz.view;

import android.content.Intent;

import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.PracticeMcqQuestion;

import quiz.answer.choice.PracticeMcqAdapter;

public interface BrinoTiaView {
    void bindMcqQuestion(PracticeMcqQuestion mcqQuestion);

    void startActivityWithIntent(Intent intent, boolean finish);

    /**
     * Takes the PracticeMcqAdapter that renders and handles taps on the options, along with the
     * question id it belongs to.
     */
    void setOptionsAdapter(PracticeMcqAdapter adapter, String qid);

    void showContinueButton();

    void hideContinueButton();

    void hideExplanation();

    void showExplanation( String explanation);

    void resetAnswers();

    void setUpProgressBar(String s, int progress);

    void ShowTip(String tip);

    void showSubmitButton();

    void showInAppMessage(InAppMessage inAppMessage);

    void showErrorMessage(String msg);

    /**
     * Takes a modifier and a result string; calculateProgress says whether progress should be
     * worked out too.
     */
    void updateResult(String modifier, String result, boolean calculateProgress);

    void showPreviousButton();

    void showAlert(String title, String msg);

    void setPrevBtnListener();

    void hideTip();

    void onQuizFinished();

    void showNextLocked();

    void showLoading();

    void hideLoading();
}
