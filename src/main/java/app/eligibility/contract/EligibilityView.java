/*
 * View operations for eligibility: toasts, resource messages, dismissing a dialog, and showing a
 * result with a job to recommend.
 */
package app.eligibility.contract;

import app.course.entity.JobEntity;

public interface EligibilityView {

    void showToast(String message, int duration);

    void showMessageRes(int message);

    void dismissDialog();

    void showResult(boolean result,  JobEntity jobToRecommend);
}
