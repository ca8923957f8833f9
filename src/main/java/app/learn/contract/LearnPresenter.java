/*
 * Lists what a learn-screen presenter exposes: course and user ids, loader, network and task
 * state, dialogs, and the continue, refresh and revision actions.
 */
package app.learn.contract;

public interface LearnPresenter {
    String getCourseId();

    String getUserId();

    void hideLoader();

    boolean isLoading();

    boolean isNetworkAvailable();

    boolean isTaskCompleted();

    void onContinueClicked();

    void refreshSteps();

    void setTitle(String title);

    void showError();

    void showFeedbackDialog();

    void showLoader();

    void showTaskDialog();

    void startRevision();
}
