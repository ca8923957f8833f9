/*
 * Screen contract for the assessment, extending ActionCallback. It shows questions, images, audio
 * messages, scores, results, and popups for retry, timeout, result and time close. It also reports
 * whether resume is allowed and whether the assessment is timed.
 */
package assessment.view;

import app.beltalix.callback.ActionCallback;
import app.feedback.NpsRating;
import app.feedback.UsefulnessLevel;

public interface DortaLiaView extends ActionCallback
{
    void showRetryDialog();

    void showQuestion(NpsRating npsData);

    void showTimeoutPopup();

    void showResultPopup();

    void showScore(String quizPoints, int questionIndex);

    /**
     * Results arrive with both a numeric percentage and its display text, plus pass and retry
     * flags, so the view receives the score already worked out.
     */
    void showResults(int resultPercentage, int questionIndex,
                     String resultPercentageText, boolean passed,
                     boolean showRetry);

    void showCompletion();

    void setSubmitEnabled(boolean enabled);

    void showMessage(String text);

    void showTimeClosePopup();

    void setPopupVisible(boolean visible);

    void setTimerVisible(boolean visible);

    void finishQuiz();

    void showQuestionImage(
            String imageUrl
                          );

    void showAudioMessage(String audioMessage);

    void showNextQuestion();

    void showProgressBar();

    boolean isResumeAllowed();

    void showQuestionData(
            UsefulnessLevel usefulnessLevel
                         );

    boolean isTimedAssessment();

    void showQuestionImage();

    void hideQuestionImage();
}
