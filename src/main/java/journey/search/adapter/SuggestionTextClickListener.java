/*
 * Handles a tap on a suggestion row's text. It passes that text to CourseSearchFragment as a new
 * query, in the same steps as SuggestionButtonClickListener.
 */
package journey.search.adapter;

import android.view.View;
import android.widget.EditText;

import com.belmetor.beltalix.R;

import app.course.holder.JobSearchHistoryViewHolder;
import app.course.search.CourseSearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionTextClickListener implements View.OnClickListener {
    public final SearchSuggestionAdapter adapter;
    public final JobSearchHistoryViewHolder holder;

    public SuggestionTextClickListener(SearchSuggestionAdapter searchSuggestionAdapter, JobSearchHistoryViewHolder jobSearchHistoryViewHolder) {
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
