/*
 * Clears the city search when its remove icon is clicked. It empties the city field and the
 * fragment's cityQuery, and hides the remove icon, the filter layout and the job list. It then
 * reruns searchJobs only if a role query is still present.
 */
package app.jobs.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;

public final class CitySearchClearListener implements View.OnClickListener {
    public final JobSearchFragment fragment;

    public CitySearchClearListener(JobSearchFragment jobSearchFragment) {
        this.fragment = jobSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        ((EditText) fragment._$_findCachedViewById(R.id.job_search_city_text)).setText("");
        // The field text and the stored query are separate values, so both have to be reset.
        fragment.cityQuery = "";
        ((ImageView) fragment._$_findCachedViewById(R.id.job_city_search_remove)).setVisibility(View.GONE);
        ((RelativeLayout) fragment._$_findCachedViewById(R.id.filter_layout)).setVisibility(View.GONE);
        ((RelativeLayout) fragment._$_findCachedViewById(R.id.jobs_layout)).setVisibility(View.GONE);
        String roleQuery = fragment.roleQuery;
        // cityQuery was just set to empty, so this check turns on roleQuery alone: with no role
        // text the method returns without searching, otherwise it searches by role only.
        if (roleQuery == null || roleQuery.length() == 0) {
            String cityQuery = fragment.cityQuery;
            if (cityQuery == null || cityQuery.length() == 0) {
                return;
            }
        }
        fragment.searchJobs();
    }
}
