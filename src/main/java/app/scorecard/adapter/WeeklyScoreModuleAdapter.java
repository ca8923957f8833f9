/*
 * Draws one bar per WeeklyScoreModuleData. The score ratio sets a guideline that fixes the bar's
 * height, a label numbers the bars from 1, and the percentage is printed. The bar turns green when
 * the percentage reaches the module's passing score. Otherwise it returns to the background saved
 * as a tag in onCreateViewHolder, so a recycled row never keeps a green bar.
 */
package app.scorecard.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.WeeklyScoreModuleData;

import java.util.ArrayList;

import app.view.helpers.ViewHelpersKt;
import app.scorecard.viewholder.BarGraphViewHolder;

public final class WeeklyScoreModuleAdapter extends RecyclerView.Adapter {
    public final ArrayList<WeeklyScoreModuleData> modules;

    @Override
    public int getItemCount() {
        return this.modules.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WeeklyScoreModuleData weeklyScoreModuleData = this.modules.get(position);
        View view = viewHolder.itemView;
        // This is float division, so a total_score of zero yields Infinity or NaN rather than
        // throwing.
        float ratio = ((float) weeklyScoreModuleData.getScore()) / ((float) weeklyScoreModuleData.getTotal_score());
        // The cast truncates. Example: 6/8 gives ratio 0.75 and score 75; the guideline uses
        // (int)(0.75*73) = 54 and sits at (73-54)/100 = 0.19 from the top.
        int score = (int) (ratio * ((float) 100));
        // The bar spans at most 73% of the item height; the guideline marks its top
        ((Guideline) view.findViewById(R.id.guide_line_for_bar_height)).setGuidelinePercent((73 - ((int) (ratio * 73))) / ((float) 100));
        ((TextView) view.findViewById(R.id.text_view_call)).setText(ViewHelpersKt.newBuilderWithString("Score ").append(position + 1).toString());
        ((TextView) view.findViewById(R.id.text_percentage)).setText(score + "%");
        // The comparison uses the truncated percentage, so 69.9% against a passing score of 70
        // counts as 69 and stays below.
        if (score >= weeklyScoreModuleData.getPassing_score()) {
            view.findViewById(R.id.view_bar).setBackground(view.getContext().getResources().getDrawable(R.drawable.green_background_round_border));
        } else {
            View bar = view.findViewById(R.id.view_bar);
            bar.setBackground((Drawable) bar.getTag(R.id.view_bar));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateCheckedView = ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.recycler_item_mock_bar_graph, viewGroup, false, "layoutInflater.inflate(R…bar_graph, parent, false)");
        View bar = inflateCheckedView.findViewById(R.id.view_bar);
        // Saved once per holder so that the else branch in onBindViewHolder can restore it on any
        // later bind.
        bar.setTag(R.id.view_bar, bar.getBackground());
        return new BarGraphViewHolder(inflateCheckedView);
    }

    public WeeklyScoreModuleAdapter(ArrayList<WeeklyScoreModuleData> modules) {
        this.modules = modules;
    }
}
