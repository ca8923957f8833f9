/*
 * Reacts to each edit of the role search text. Above two characters, it stores the text as
 * roleQuery and hides the filter bar, divider line, empty-result label, recent-search layout and
 * job list. It shows the suggestion layout and the remove icon, and refreshes suggestions for the
 * lowercased text.
 */
package app.jobs.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmetor.beltalix.R;

import java.util.Locale;

public final class RoleSearchTextWatcher implements TextWatcher {
    public final JobSearchFragment fragment;

    public RoleSearchTextWatcher(JobSearchFragment jobSearchFragment) {
        this.fragment = jobSearchFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Length is measured on the raw text, spaces included; text of two characters or fewer
        // only hides the remove icon and keeps the previous roleQuery.
        if (charSequence.length() > 2) {
            ((RelativeLayout) fragment._$_findCachedViewById(R.id.filter_layout)).setVisibility(View.GONE);
            fragment._$_findCachedViewById(R.id.view_line).setVisibility(View.GONE);
            fragment.roleQuery = charSequence.toString();
            ((TextView) fragment._$_findCachedViewById(R.id.no_jobs)).setVisibility(View.GONE);
            ((ImageView) fragment._$_findCachedViewById(R.id.job_role_search_remove)).setVisibility(View.VISIBLE);
            ((RelativeLayout) fragment._$_findCachedViewById(R.id.job_recent_layout)).setVisibility(View.GONE);
            ((RelativeLayout) fragment._$_findCachedViewById(R.id.job_suggestion_layout)).setVisibility(View.VISIBLE);
            ((RelativeLayout) fragment._$_findCachedViewById(R.id.jobs_layout)).setVisibility(View.GONE);
            // The lowercased copy is used only for suggestion lookup; roleQuery keeps the original
            // casing.
            String query = charSequence.toString().toLowerCase(Locale.getDefault());
            // The true flag marks a role lookup, as opposed to the false passed by the city
            // watcher.
            JobSearchFragment.updateSuggestions(fragment, query, true);
        } else {
            ((ImageView) fragment._$_findCachedViewById(R.id.job_role_search_remove)).setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
