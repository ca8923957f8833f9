/*
 * Handles the keyboard search action for the city query. When the trimmed text has more than two
 * characters, it stores it as cityQuery, runs searchJobs and hides the keyboard, returning true to
 * consume the event. Otherwise it returns false so default handling continues.
 */
package app.jobs.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.text.StringsKt;

public final class JobCitySearchEditorListener implements TextView.OnEditorActionListener {
    public final JobSearchFragment fragment;

    public JobCitySearchEditorListener(JobSearchFragment jobSearchFragment) {
        this.fragment = jobSearchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            CharSequence text = textView.getText();
            // Trimming happens before the length check, so " ab " fails with length 2 while "abc"
            // passes.
            if (StringsKt.trim(text).length() > 2) {
                fragment.cityQuery = StringsKt.trim(textView.getText()).toString();
                fragment.searchJobs();
                fragment.hideKeyboard();
                return true;
            }
        }
        return false;
    }
}
