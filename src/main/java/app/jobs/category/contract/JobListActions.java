/*
 * Declares the actions a job list forwards: picking a category, applying, paging, refreshing,
 * viewing all, and reading the user id.
 */
package app.jobs.category.contract;

import com.belmetor.beltalix.models.NewAppliedJobsResponse;
import com.belmetor.beltalix.models.NewJobsResponse;

public interface JobListActions {

    void onCategorySelected(String category);

    void onJobApplied(NewJobsResponse job, NewAppliedJobsResponse appliedJob, String message);

    void onLoadMore();

    void onRefresh();

    void onViewAll();

    String provideUserId();
}
