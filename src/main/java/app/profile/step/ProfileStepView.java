/*
 * Screen operations for a single profile question step: showing the question and hint, reading and
 * writing the answer, tips and word counts, feedback results, progress dialogs and navigation. An
 * implementing screen supplies only the abstract methods. The default methods rename or group
 * those calls, so a presenter may use either set of names and the screen still receives the same
 * abstract calls.
 */
package app.profile.step;

import android.content.Intent;

import com.belmetor.beltalix.data.model.InAppMessage;

public interface ProfileStepView {

    void showQuizView();
    void hideContinueButton();

    void showNextButton();
    void showNextIcon();

    void showNewQuestionButton();

    void setQuestionText(String question);
    void setAnswerHint(String hint);

    void closeScreen();
    void showRatingView();

    void showInAppMessage(InAppMessage inAppMessageView);

    void hideProgressDialog();

    void showProgressDialog(String title, String message, boolean show);

    void showTip(String tip);
    void showMinWords(String min);

    void showFeedbackResult(String feedback, String remember, boolean success, String ques);

    void setNextLinkListener();

    void setAnswerText(String answer);
    void setBackListener();
    void showFeedbackView();
    void setNextListener();


    /**
     * Gives the answer as the screen currently holds it, read when called rather than stored here.
     */
    String getAnswerText();
    void showNextFeedbackButton();
    void openSelfEvaluation();
    void addAnswerWatcher();
    /**
     * finishAfter is passed on unchanged. This interface sets no flag values itself.
     */
    void launchIntent(android.content.Intent intent, boolean finishAfter);
    void hideKeyboard();

    // The presenter's names for the same screen actions.
    default void onCourseLoaded() { setBackListener(); addAnswerWatcher(); }
    /**
     * showWordsLeft and showWordsRemaining both forward the same text to showMinWords.
     */
    default void showWordsLeft(String text) { showMinWords(text); }
    default void showWordsRemaining(String text) { showMinWords(text); }
    /**
     * A good result shows the next-feedback button and a bad one shows the new-question button.
     * Neither touches the feedback text, which showFeedback passes on separately.
     */
    default void showGoodResult() { showNextFeedbackButton(); }
    default void showBadResult() { showNewQuestionButton(); }
    default void showFeedback(String feedback, String remember, boolean success, String question) { showFeedbackResult(feedback, remember, success, question); }
    default void refreshView() { showRatingView(); }
    /**
     * Both showQuizView and showNextButton run, so showQuestion and showQuestionInput also make
     * the next button visible. enableSubmit reaches showNextButton on its own.
     */
    default void showQuestionView() { showQuizView(); showNextButton(); }
    default void showQuestion() { showQuestionView(); }
    default void showQuestionInput() { showQuestionView(); }
    /**
     * The keyboard is hidden before the next icon is shown.
     */
    default void onSubmitted() { hideKeyboard(); showNextIcon(); }
    default void close() { closeScreen(); }
    default void openActivity(Intent intent, boolean finishAfter) { launchIntent(intent, finishAfter); }
    /**
     * resetFeedback and hideSelfAssessmentPrompt both reach hideContinueButton, so an
     * implementation cannot tell the two apart.
     */
    default void resetFeedback() { hideContinueButton(); }
    /**
     * Clearing writes an empty string through setAnswerText, the same method setSavedAnswer uses.
     */
    default void clearAnswer() { setAnswerText(""); }
    default void setQuestion(String question) { setQuestionText(question); }
    default void setHint(String hint) { setAnswerHint(hint); }
    default void setTip(String tip) { showTip(tip); }
    default void setSavedAnswer(String answer) { setAnswerText(answer); }
    default void showSelfAssessment() { openSelfEvaluation(); }
    default void hideSelfAssessmentPrompt() { hideContinueButton(); }
    default void moveToNextStep() { setNextListener(); }
    default void enableSubmit() { showNextButton(); }
}
