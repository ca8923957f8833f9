/*
 * Declares what a job detail screen must offer: progress and refresh state, dialogs and toasts,
 * city selection and city errors, empty and retry states, and rendering of a job or a course.
 */
package app.jobdetail.view;

import android.content.Intent;

import com.belmetor.beltalix.data.model.LongCourse;
import com.belmetor.beltalix.models.NewJobDetailResponse;

public interface JobDetailView {

    void hideProgressBar();

    void  showApplyButton(boolean isSms);

    void hideDialog();

    void onJobApplied();

    public void launchIntent(Intent launchIntent, boolean isOnePlusJob);

    void setRefreshing(boolean state);

    /**
     * Takes two strings in the same form as the apply listener's calls, such as "callhr" plus an
     * event tag like APPLYJOBCLICKED.
     */
    void showCallDialog(String position, String tag);

    void showCitySelector();

    void showCityError(String error);

    void showCourse(LongCourse course);

    void showEmptyState();

    public void showError(String message);

    void showJobDetails(NewJobDetailResponse jobDetailResponse);

    public void showJobInfo(String city, String state, NewJobDetailResponse jobDetailResponse);

    void  showMessage(String message);

    void showToast(String message);

    void showNoJobs();

    void showRetry();

    void showSnackbar();
}
