/*
 * Handles a tap on a suggestion row's history icon. It passes the row's text to
 * CourseSearchFragment as a new query, in the same steps as SuggestionTextClickListener.
 */
package journey.search.adapter;

import android.view.View;
import android.widget.EditText;

import com.belmetor.beltalix.R;

import app.course.holder.JobSearchHistoryViewHolder;
import app.course.search.CourseSearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionButtonClickListener implements View.OnClickListener {
    public final SearchSuggestionAdapter adapter;
    public final JobSearchHistoryViewHolder holder;

    public SuggestionButtonClickListener(SearchSuggestionAdapter searchSuggestionAdapter, JobSearchHistoryViewHolder jobSearchHistoryViewHolder) {
        this.adapter = searchSuggestionAdapter;
        this.holder = jobSearchHistoryViewHolder;
    }

    public final void onClick(View view) {
        SearchSuggestionAdapter searchSuggestionAdapter = this.adapter;
        JobSearchHistoryViewHolder jobSearchHistoryViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(searchSuggestionAdapter, "this$0");
        Intrinsics.checkNotNullParameter(jobSearchHistoryViewHolder, "$holder");
        CourseSearchFragment courseSearchFragment = searchSuggestionAdapter.listener;
        // If the adapter was built without a fragment, the tap does nothing.
        if (courseSearchFragment != null) {
            // Put the suggestion into the search box and run the search
            String query = jobSearchHistoryViewHolder.roleHistoryText.getText().toString();
            ((EditText) courseSearchFragment.requireView().findViewById(R.id.course_text_search)).setText(query);
            courseSearchFragment.searchCourse(query);
        }
    }
}
