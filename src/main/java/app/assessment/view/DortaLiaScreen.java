/*
 * Extends ActionCallback with the screen-level actions of an assessment: progress, timer, submit
 * state, the quiz summary, time-up and course-end popups, and opening a file by Uri.
 */
package app.assessment.view;

import android.net.Uri;

import app.beltalix.callback.ActionCallback;

import java.util.List;

public interface DortaLiaScreen extends ActionCallback {
    void hideProgress();

    void setAssessmentTimer();

    void setSubmitEnabled(boolean enabled);

    void showCourseEnd();

    void showQuizSummary(List<String> answers, String[] options, String course, String step, String task, int score, String status);

    void showTimeUpPopup(boolean passed, String title, String message, String course, String step, String task);

    void openFile(Uri uri);
}
