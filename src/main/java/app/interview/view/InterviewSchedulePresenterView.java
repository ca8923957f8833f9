/*
 * Callbacks a presenter uses to drive the interview schedule screen: dismissing dialogs and
 * loading, messages, errors and success, the user profile, an empty state, a course item and
 * visibility changes.
 */
package app.interview.view;

import app.course.entity.JobEntity;

import com.belmetor.beltalix.data.model.UserResponse;

public interface InterviewSchedulePresenterView {
    void dismissDialog();

    void hideLoading();

    void setStepIndex(int step);

    void showMessage(String message);

    void showError(String message);

    void showSuccess();

    void showUserProfile(UserResponse userResponse);

    void showEmptyState();

    void showCourseItem(JobEntity jobEntity);

    void setChooseVisibility(int progress);

    void setCourseLoadScreenVisibility(int visibility);
}
