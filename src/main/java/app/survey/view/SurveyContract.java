/*
 * Declares the survey operations: opening a task, selecting an option, and back and next
 * navigation, on top of ActionCallback.
 */
package app.survey.view;

import app.beltalix.callback.ActionCallback;

public interface SurveyContract extends ActionCallback {
    void openTask(String courseName, String type, String dbRef, String taskId, int pendingActionCount, String ID);

    void selectOption(String option);
    void handleBack();
    void handleNext();
}
