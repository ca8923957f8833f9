/*
 * Reacts to each edit of the city search text. Once the text is longer than two characters, it
 * stores it as cityQuery and swaps the recent-search layout for the suggestion layout. It also
 * hides the filter bar, divider line, empty-result label and job list, shows the remove icon, and
 * asks the fragment to refresh suggestions for the lowercased text.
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

public final class CitySearchTextWatcher implements TextWatcher {
    public final JobSearchFragment fragment;

    public CitySearchTextWatcher(JobSearchFragment jobSearchFragment) {
        this.fragment = jobSearchFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The raw length is checked, not a trimmed one, so spaces count: "ab " has length 3 and
        // passes. Shorter text only hides the remove icon and leaves cityQuery as it was.
        if (charSequence.length() > 2) {
            fragment._$_findCachedViewById(R.id.view_line).setVisibility(View.GONE);
            ((RelativeLayout) fragment._$_findCachedViewById(R.id.filter_layout)).setVisibility(View.GONE);
            fragment.cityQuery = charSequence.toString();
            ((TextView) fragment._$_findCachedViewById(R.id.no_jobs)).setVisibility(View.GONE);
            ((ImageView) fragment._$_findCachedViewById(R.id.job_city_search_remove)).setVisibility(View.VISIBLE);
            ((RelativeLayout) fragment._$_findCachedViewById(R.id.job_recent_layout)).setVisibility(View.GONE);
            ((RelativeLayout) fragment._$_findCachedViewById(R.id.job_suggestion_layout)).setVisibility(View.VISIBLE);
            ((RelativeLayout) fragment._$_findCachedViewById(R.id.jobs_layout)).setVisibility(View.GONE);
            // Suggestions are matched on a lowercased copy using the device locale, while
            // cityQuery keeps the text as typed.
            String query = charSequence.toString().toLowerCase(Locale.getDefault());
            // The false flag marks this as a city lookup; the role watcher passes true for the
            // same method.
            JobSearchFragment.updateSuggestions(fragment, query, false);
        } else {
            ((ImageView) fragment._$_findCachedViewById(R.id.job_city_search_remove)).setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
