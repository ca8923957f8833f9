package app.profile.step;

/**
 * Callbacks a profile step raises (the subjective answer screen). setUpPresenter takes every field by position, so callers must keep
 * this argument order.
 */
public interface ProfileStepListener {
    void fetchNextQuestion();

    void handleNext();

    void moveToNext();

    void onBack();

    void reviewSeen(String type);

    void detach();

    void setUpPresenter(
            String step,
            String courseId,
            String task,
            String userName,
            String userMobile,
            String quiz,
            int taskCount,
            String questionBankId,
            String userCurrStep,
            boolean review,
            String courseType
    );

    void onTextChanged(String currentText);

    // The screen's names for the same calls.
    default void start(String step, String courseId, String task, String userName, String userMobile, String quiz,
                       int taskCount, String questionBankId, String userCurrStep, boolean review, String courseType) {
        setUpPresenter(step, courseId, task, userName, userMobile, quiz, taskCount, questionBankId, userCurrStep, review, courseType);
    }

    default void onAnswerChanged(String currentText) { onTextChanged(currentText); }

    default void onBackPressed() { onBack(); }

    default void handleBack() { onBack(); }

    default void handleAction(String type) { reviewSeen(type); }

    default void removeAnswer() { fetchNextQuestion(); }

    default void onDestroy() { detach(); }
}
