/*
 * Binds a list of past role searches to rows that show each role, and routes taps on three parts
 * of the row to the fragment's onRoleSelected. Unlike HistoryAdapter, it shows the searched icon
 * and sets three listeners per bind: on the history icon, on the searched icon and on the whole
 * recent layout. Each listener reads the role text back from the row.
 */
package j.i.a.e0.n.u.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.search.JobSearchFragment;

import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.RoleCityList;

import j.i.a.e0.n.u.viewholder.RoleHistoryViewHolder;

import java.util.ArrayList;

public final class RoleHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<RoleCityList> suggestionList;
    /**
     * May be null; every listener checks it and drops the tap when it is.
     */
    public final JobSearchFragment fragment;

    public RoleHistoryAdapter(ArrayList<RoleCityList> suggestionList, JobSearchFragment fragment) {
        this.suggestionList = suggestionList;
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.suggestionList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflateCheckedView = ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.recycler_search_history_layout, viewGroup, false, "layoutInflater.inflate(R…ry_layout, parent, false)");
        return new RoleHistoryViewHolder(inflateCheckedView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RoleHistoryViewHolder roleHistoryViewHolder = (RoleHistoryViewHolder) viewHolder;
        RoleCityList item = this.suggestionList.get(position);
        // The later call on cityHistoryText wins, so only
        // the search icon stays visible.
        roleHistoryViewHolder.searchedIcon.setVisibility(View.VISIBLE);
        roleHistoryViewHolder.cityHistoryText.setVisibility(View.VISIBLE);
        roleHistoryViewHolder.cityHistoryText.setVisibility(View.GONE);
        // The row shows the item's role; the listeners send this text, not the item, so rebinding
        // a recycled holder updates what they send.
        roleHistoryViewHolder.roleHistoryText.setText(item.getRole());
        // Listeners are replaced on each bind, so a recycled holder never keeps one from an
        // earlier position.
        roleHistoryViewHolder.historyIcon.setOnClickListener(new RoleHistoryIconClickListener(this, roleHistoryViewHolder));
        roleHistoryViewHolder.searchedIcon.setOnClickListener(new RoleIconClickListener(this, roleHistoryViewHolder));
        roleHistoryViewHolder.recentLayout.setOnClickListener(new RoleLayoutClickListener(this, roleHistoryViewHolder));
    }
    }
