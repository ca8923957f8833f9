/*
 * Turns the work-from-home filter off: it swaps the selected chip for the unselected one, clears
 * wfhFilter and reruns searchJobs.
 */
package app.jobs.search;

import android.view.View;
import android.widget.LinearLayout;

import com.belmetor.beltalix.R;

public final class WorkFromHomeResetListener implements View.OnClickListener {
    public final JobSearchFragment fragment;

    public WorkFromHomeResetListener(JobSearchFragment jobSearchFragment) {
        this.fragment = jobSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        ((LinearLayout) fragment._$_findCachedViewById(R.id.selected_work_from_home_layout)).setVisibility(View.GONE);
        ((LinearLayout) fragment._$_findCachedViewById(R.id.work_from_home_layout)).setVisibility(View.VISIBLE);
        // An empty wfhFilter is the value used when the filter is not applied; the select listener
        // sets "wfh".
        fragment.wfhFilter = "";
        fragment.searchJobs();
    }
}
