/*
 * Binds each WeeklyScoreTitle to a graph block: the module name, a nested WeeklyScoreModuleAdapter
 * over the title's data, and a guideline that marks the passing line. The line's position scales a
 * passing score read from that data onto a graph height of 77 percent, and it is recomputed on
 * every bind.
 */
package app.scorecard.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.WeeklyScoreTitle;

import java.util.ArrayList;

import app.view.helpers.ViewHelpersKt;
import app.scorecard.viewholder.MockGraphViewHolder;

public final class WeeklyScoreTitleAdapter extends RecyclerView.Adapter {
    public final ArrayList<WeeklyScoreTitle> weeklyTitles;

    @Override
    public int getItemCount() {
        return this.weeklyTitles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WeeklyScoreTitle weeklyScoreTitle = this.weeklyTitles.get(position);
        // The status layout is hidden on every bind.
        View view = viewHolder.itemView;
        ((LinearLayout) view.findViewById(R.id.mock_status_layout)).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.mock_name)).setText(weeklyScoreTitle.getModule_name());
        ((RecyclerView) view.findViewById(R.id.mockrecycler_view_bars)).setAdapter(new WeeklyScoreModuleAdapter((ArrayList) weeklyScoreTitle.getData()));
        // The nested adapter above is rebuilt on every bind over the same list that is scanned
        // here.
        int size = weeklyScoreTitle.getData().size();
        // Stays 0 when the data list is empty, which puts the line at 0.77, the bottom of the
        // graph.
        int passing_score = 0;
        // The passing line uses the passing score of the last module
        for (int index = 0; index < size; index++) {
            passing_score = weeklyScoreTitle.getData().get(index).getPassing_score();
        }
        // Example: a passing_score of 60 gives 60/100*77 = 46.2, so the guideline sits at
        // (77-46.2)/100 = 0.308; the percent counts from the top, so a higher passing score moves
        // the line up.
        float graphHeight = 77;
        float hundred = 100;
        ((Guideline) view.findViewById(R.id.mock_guide_line_graph_13)).setGuidelinePercent((graphHeight - passing_score / hundred * graphHeight) / hundred);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateCheckedView = ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.mock_graph_layout, viewGroup, false, "layoutInflater.inflate(R…ph_layout, parent, false)");
        return new MockGraphViewHolder(inflateCheckedView);
    }

    public WeeklyScoreTitleAdapter(ArrayList<WeeklyScoreTitle> weeklyTitles) {
        this.weeklyTitles = weeklyTitles;
    }
}
