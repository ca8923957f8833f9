/*
 * Clears the role search when its remove icon is clicked. It empties the role field and roleQuery,
 * and hides the remove icon, the filter layout and the job list. It reruns searchJobs only if a
 * city query remains.
 */
package app.jobs.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;

public final class RoleSearchClearListener implements View.OnClickListener {
    public final JobSearchFragment fragment;

    public RoleSearchClearListener(JobSearchFragment jobSearchFragment) {
        this.fragment = jobSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        ((EditText) fragment._$_findCachedViewById(R.id.job_role_search_text)).setText("");
        // The field text and roleQuery are held apart, so each is reset explicitly.
        fragment.roleQuery = "";
        ((ImageView) fragment._$_findCachedViewById(R.id.job_role_search_remove)).setVisibility(View.GONE);
        ((RelativeLayout) fragment._$_findCachedViewById(R.id.filter_layout)).setVisibility(View.GONE);
        ((RelativeLayout) fragment._$_findCachedViewById(R.id.jobs_layout)).setVisibility(View.GONE);
        String roleQuery = fragment.roleQuery;
        // roleQuery is empty at this point, so the outcome depends only on cityQuery: empty
        // returns without a search, otherwise a city-only search runs.
        if (roleQuery == null || roleQuery.length() == 0) {
            String cityQuery = fragment.cityQuery;
            if (cityQuery == null || cityQuery.length() == 0) {
                return;
            }
        }
        fragment.searchJobs();
    }
}
