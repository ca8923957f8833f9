/*
 * Shows RoleOrCityList suggestions as rows in a RecyclerView, reusing the search history row
 * layout. Each row shows only the text from getCity(). Tapping either the text or the history icon
 * hands that text to the CourseSearchFragment, which fills its search box and runs a search. When
 * the fragment is null, both listeners do nothing.
 */
package journey.search.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.RoleOrCityList;

import app.course.holder.JobSearchHistoryViewHolder;
import app.course.search.CourseSearchFragment;
import app.view.helpers.ViewHelpersKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<RoleOrCityList> suggestions;
    /**
     * May be null. The constructor null-checks only the suggestions list.
     */
    public final CourseSearchFragment listener;

    public SearchSuggestionAdapter(ArrayList<RoleOrCityList> suggestions, CourseSearchFragment listener) {
        Intrinsics.checkNotNullParameter(suggestions, "suggestionList");
        this.suggestions = suggestions;
        this.listener = listener;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        RoleOrCityList roleOrCityList = this.suggestions.get(position);
        Intrinsics.checkNotNullExpressionValue(roleOrCityList, "suggestionList[position]");
        JobSearchHistoryViewHolder jobSearchHistoryViewHolder = (JobSearchHistoryViewHolder) viewHolder;
        Intrinsics.checkNotNullExpressionValue(jobSearchHistoryViewHolder.itemView, "holder.itemView");
        // The searched icon and the city line are always hidden. Only the role
        // text view is used, and it is filled from getCity().
        jobSearchHistoryViewHolder.jobSearchedIcon.setVisibility(View.GONE);
        jobSearchHistoryViewHolder.cityHistoryText.setVisibility(View.GONE);
        jobSearchHistoryViewHolder.roleHistoryText.setText(roleOrCityList.getCity());
        // Both listeners read the text back from the holder when tapped instead of keeping the
        // item, so they use whatever the row shows at that moment.
        jobSearchHistoryViewHolder.roleHistoryText.setOnClickListener(new SuggestionTextClickListener(this, jobSearchHistoryViewHolder));
        jobSearchHistoryViewHolder.historyIcon.setOnClickListener(new SuggestionButtonClickListener(this, jobSearchHistoryViewHolder));
    }

    /**
     * Every row uses the same layout and viewType is ignored, which keeps the cast in
     * onBindViewHolder valid.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.recycler_search_history_layout, viewGroup, false, "layoutInflater.inflate(R…ry_layout, parent, false)");
        return new JobSearchHistoryViewHolder(view);
    }

    public int getItemCount() {
        return this.suggestions.size();
    }
}
