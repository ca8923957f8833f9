/*
 * Holds the five views of a role history row, found once at creation; RoleHistoryAdapter writes
 * the role into roleHistoryText and sets click listeners on historyIcon, searchedIcon and
 * recentLayout.
 */
package j.i.a.e0.n.u.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

public final class RoleHistoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView searchedIcon;
    public TextView cityHistoryText;
    public TextView roleHistoryText;
    public ImageView historyIcon;
    /**
     * The whole row container; a tap on it counts as picking the role.
     */
    public LinearLayout recentLayout;

    public RoleHistoryViewHolder(View view) {
        super(view);
        View searchedIconView = view.findViewById(R.id.job_searched_icon);
        this.searchedIcon = (ImageView) searchedIconView;
        View cityHistoryTextView = view.findViewById(R.id.job_search_city_history_text);
        this.cityHistoryText = (TextView) cityHistoryTextView;
        View roleHistoryTextView = view.findViewById(R.id.job_search_role_history_text);
        this.roleHistoryText = (TextView) roleHistoryTextView;
        View historyIconView = view.findViewById(R.id.job_search_history_icon);
        this.historyIcon = (ImageView) historyIconView;
        // Looked up from the same history layout as HistoryViewHolder, which does not keep this
        // container.
        View recentLayoutView = view.findViewById(R.id.job_recent_layout);
        this.recentLayout = (LinearLayout) recentLayoutView;
    }
}
