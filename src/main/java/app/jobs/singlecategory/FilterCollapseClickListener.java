/*
 * Closes the filter window. If the presenter exists and is ready but no jobs adapter has been
 * created yet, it also starts the first job load.
 */
package app.jobs.singlecategory;

import android.view.View;

import app.jobs.home.adapter.JobsAdapter;
import app.jobs.track.TrackJobsController;

public final class FilterCollapseClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public FilterCollapseClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        // The window is hidden before the checks, so it closes even when nothing gets loaded.
        fragment.hideFilterWindow();
        TrackJobsController controller = fragment.jobPresenter;
        // A null controller short-circuits before isReady is called.
        if (controller != null && controller.isReady()) {
            JobsAdapter adapter = fragment.jobsAdapter;
            // Load the jobs when no list has been set up yet
            if (adapter == null) {
                fragment.refreshJobs();
            }
        }
    }
}
