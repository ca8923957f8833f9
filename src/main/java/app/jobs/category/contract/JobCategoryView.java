/*
 * Declares the callbacks a job-category screen implements so other code can drive it. They cover
 * loading indicators, errors and messages, category, job, banner and guaranteed-category lists,
 * job details, page and tab changes, and launching intents. It also inherits the ToastPresenter
 * callbacks.
 */
package app.jobs.category.contract;

import android.content.Intent;

import com.belmetor.beltalix.data.model.GuaranteedJobCategoriesResponse;
import com.belmetor.beltalix.data.model.JobBanner;
import com.belmetor.beltalix.models.NewAppliedJobsResponse;
import com.belmetor.beltalix.models.NewJobCategoriesResponse;
import com.belmetor.beltalix.models.NewJobsResponse;

import app.beltalix.callback.ToastPresenter;

import java.util.ArrayList;

public interface JobCategoryView extends ToastPresenter {
    void hideLoading();

    void onPageChanged(int position);

    void onTabSelected(int position);

    void showAppliedJob(
            NewJobsResponse job,
            NewAppliedJobsResponse appliedJob,
            String negativeMessage
    );

    void showBanners(ArrayList<JobBanner> banners);

    void showError(
            String title,
            String message
    );

    void showGuaranteedCategories(GuaranteedJobCategoriesResponse guaranteedJobCategoriesResponse);

    void showJobCategories(ArrayList<NewJobCategoriesResponse> jobCategories);

    void showJobDetails(NewJobsResponse job);

    /**
     * A type string comes with each job list, so one callback serves several kinds of list.
     */
    void showJobs(
            String type,
            ArrayList<NewJobsResponse> jobs
    );

    void showLoading();

    void showMessage(
            int tabPosition,
            String category
    );

    /**
     * The caller builds the Intent, and the implementing screen performs the launch.
     */
    void startIntent(Intent intent);
}
