/*
 * Holds the views of one past job search row: two icons plus the city and role texts. Each is
 * found by id and cast when the holder is built. The fields are not final, so code holding the
 * holder can reassign them after construction.
 */
package app.course.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The city and role texts are separate fields, so either can be filled or hidden independently of
 * the other.
 */
public final class JobSearchHistoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView jobSearchedIcon;
    public TextView cityHistoryText;
    public TextView roleHistoryText;
    public ImageView historyIcon;

    public JobSearchHistoryViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        View findViewById = view.findViewById(R.id.job_searched_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.job_searched_icon)");
        this.jobSearchedIcon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.job_search_city_history_text);
        // The check message is shortened with an ellipsis. It is only error text; findViewById
        // still receives the full resource id.
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.\u2026search_city_history_text)");
        this.cityHistoryText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.job_search_role_history_text);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.\u2026search_role_history_text)");
        this.roleHistoryText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.job_search_history_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.\u2026.job_search_history_icon)");
        this.historyIcon = (ImageView) findViewById4;
    }
}
