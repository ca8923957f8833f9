/*
 * Turns the work-from-home filter on: it shows the selected chip in place of the unselected one,
 * sets wfhFilter to "wfh" and reruns searchJobs.
 */
package app.jobs.search;

import android.view.View;
import android.widget.LinearLayout;

import com.belmetor.beltalix.R;

public final class WorkFromHomeSelectListener implements View.OnClickListener {
    public final JobSearchFragment fragment;

    public WorkFromHomeSelectListener(JobSearchFragment jobSearchFragment) {
        this.fragment = jobSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        ((LinearLayout) fragment._$_findCachedViewById(R.id.selected_work_from_home_layout)).setVisibility(View.VISIBLE);
        ((LinearLayout) fragment._$_findCachedViewById(R.id.work_from_home_layout)).setVisibility(View.GONE);
        // The reset listener reverses exactly these steps, setting the filter back to empty.
        fragment.wfhFilter = "wfh";
        fragment.searchJobs();
    }
}
