/*
 * Starts a job search for the current user and category tags, then closes the filter window.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.ProgressBar;

import com.belmetor.beltalix.R;

public final class SearchClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public SearchClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        ProgressBar bar = (ProgressBar) fragment.findViewCached(R.id.progressbar);
        // The spinner shows even when a null userId means no search starts.
        bar.setVisibility(View.VISIBLE);
        String userId = fragment.userId;
        // A null userId skips only the search; the window is still closed below.
        if (userId != null) {
            fragment.getPresenter().searchJobs(userId, fragment.categoryTags, false);
        }
        // The window is hidden after the search call, so it closes whether or not a search was
        // started.
        fragment.hideFilterWindow();
    }
}
