/*
 * Handles the keyboard search action. When the field's trimmed text has more than two characters,
 * it stores that text in the fragment's roleQuery, runs searchJobs and moves focus to the city
 * search field, returning true to consume the event. Any other action, or shorter text, returns
 * false so the default handling goes on.
 */
package app.jobs.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belmetor.beltalix.R;

import kotlin.text.StringsKt;

public final class CitySearchEditorListener implements TextView.OnEditorActionListener {
    public final JobSearchFragment fragment;

    public CitySearchEditorListener(JobSearchFragment jobSearchFragment) {
        this.fragment = jobSearchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            CharSequence text = textView.getText();
            // Trimming comes first, so "  ab  " counts as length 2 and is not handled.
            if (StringsKt.trim(text).length() > 2) {
                fragment.roleQuery = StringsKt.trim(textView.getText()).toString();
                fragment.searchJobs();
                ((EditText) fragment._$_findCachedViewById(R.id.job_search_city_text)).requestFocus();
                return true;
            }
        }
        return false;
    }
}
