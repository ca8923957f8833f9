/*
 * Binds a list of past searches to rows that each show one entry's city and pass a tap on to the
 * search fragment. Each bind hides the row's extra icon and second text line, sets the city text,
 * and attaches HistoryTextClickListener and HistoryIconClickListener. Both listeners read the text
 * back from the row and hand it, with isCitySearch, to onSuggestionPicked.
 */
package j.i.a.e0.n.u.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.search.JobSearchFragment;

import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.RoleOrCityList;

import j.i.a.e0.n.u.viewholder.HistoryViewHolder;

import java.util.ArrayList;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<RoleOrCityList> suggestionList;
    /**
     * May be null; the listeners then ignore taps.
     */
    public final JobSearchFragment fragment;
    /**
     * Not used for binding; the listeners only pass it on to onSuggestionPicked.
     */
    public final boolean isCitySearch;

    public HistoryAdapter(ArrayList<RoleOrCityList> suggestionList, JobSearchFragment fragment, boolean isCitySearch) {
        this.suggestionList = suggestionList;
        this.fragment = fragment;
        this.isCitySearch = isCitySearch;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.suggestionList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) viewHolder;
        RoleOrCityList item = this.suggestionList.get(position);
        // Both views are hidden on every bind because holders are recycled and the
        // layout may show them.
        historyViewHolder.searchedIcon.setVisibility(View.GONE);
        historyViewHolder.cityHistoryText.setVisibility(View.GONE);
        // The city name is shown in the row's main (role) text view
        historyViewHolder.roleHistoryText.setText(item.getCity());
        // Both listeners hold the holder rather than the item, so a tap sends whatever text the
        // row shows at that moment.
        historyViewHolder.roleHistoryText.setOnClickListener(new HistoryTextClickListener(this, historyViewHolder));
        historyViewHolder.historyIcon.setOnClickListener(new HistoryIconClickListener(this, historyViewHolder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The same history row layout is used by RoleHistoryAdapter.
        View inflateCheckedView = ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.recycler_search_history_layout, viewGroup, false, "layoutInflater.inflate(R…ry_layout, parent, false)");
        return new HistoryViewHolder(inflateCheckedView);
    }
    }
