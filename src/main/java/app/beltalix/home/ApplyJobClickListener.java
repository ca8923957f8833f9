/*
 * Forwards an apply tap to the fragment's JobListActions, passing along the job, the applied-jobs
 * data and the slug that were captured when the listener was built.
 */
package app.beltalix.home;

import android.view.View;

import com.belmetor.beltalix.models.NewAppliedJobsResponse;
import com.belmetor.beltalix.models.NewJobsResponse;

import app.jobs.category.contract.JobListActions;

public final class ApplyJobClickListener implements View.OnClickListener {
    public final JobCategoryFragment fragment;
    public final NewJobsResponse jobsResponse;
    public final NewAppliedJobsResponse appliedJobs;
    public final String slug;

    public ApplyJobClickListener(JobCategoryFragment jobCategoryFragment, NewJobsResponse newJobsResponse, NewAppliedJobsResponse newAppliedJobsResponse, String slug) {
        this.fragment = jobCategoryFragment;
        this.jobsResponse = newJobsResponse;
        this.appliedJobs = newAppliedJobsResponse;
        this.slug = slug;
    }

    @Override
    public final void onClick(View view) {
        JobListActions actions = fragment.getJobListActions();
        // The actions object is fetched again on every click, so a null result at that moment
        // makes the tap do nothing instead of throwing.
        if (actions != null) {
            actions.onJobApplied(jobsResponse, appliedJobs, slug);
        }
    }
}
