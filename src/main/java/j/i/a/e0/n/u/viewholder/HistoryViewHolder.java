/*
 * Holds the four views of a history row, found once when the row is inflated; HistoryAdapter hides
 * the searched icon and the city text, and puts the city name in the role text.
 */
package j.i.a.e0.n.u.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView searchedIcon;
    public TextView cityHistoryText;
    public TextView roleHistoryText;
    public ImageView historyIcon;

    public HistoryViewHolder(View view) {
        super(view);
        // The casts need the layout's views to be of these types; a mismatch fails here at
        // creation, not during binding.
        View searchedIconView = view.findViewById(R.id.job_searched_icon);
        this.searchedIcon = (ImageView) searchedIconView;
        View cityHistoryTextView = view.findViewById(R.id.job_search_city_history_text);
        this.cityHistoryText = (TextView) cityHistoryTextView;
        View roleHistoryTextView = view.findViewById(R.id.job_search_role_history_text);
        this.roleHistoryText = (TextView) roleHistoryTextView;
        View historyIconView = view.findViewById(R.id.job_search_history_icon);
        this.historyIcon = (ImageView) historyIconView;
    }
}
