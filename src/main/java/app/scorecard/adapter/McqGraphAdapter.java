/*
 * Binds each McqScoreTitle section to a card. The card shows the section title and a nested
 * RecyclerView of bars drawn by BarGraphAdapter. It also shows an overall percentage and progress
 * value, built by summing every item's "score/total" string in the section.
 */
package app.scorecard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scorecard.viewholder.McqGraphViewHolder;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.McqScoreData;
import com.belmetor.beltalix.data.model.McqScoreTitle;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class McqGraphAdapter extends RecyclerView.Adapter<McqGraphViewHolder> {

    public final ArrayList<McqScoreTitle> items;

    public McqGraphAdapter(ArrayList<McqScoreTitle> scoreCardList) {
        Intrinsics.checkNotNullParameter(scoreCardList, "scoreCardList");
        this.items = scoreCardList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(McqGraphViewHolder holder, int position) {
        McqGraphViewHolder graphHolder = holder;
        Intrinsics.checkNotNullParameter(graphHolder, "holder");
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "scoreCardList[position]");
        McqScoreTitle item = (McqScoreTitle) obj;
        View view = graphHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        TextView textView = view.findViewById(R.id.test);
        textView.setText(item.getTitle());
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_bars);
        // The section's data must be an ArrayList at runtime, or this cast throws.
        recyclerView.setAdapter(new BarGraphAdapter((ArrayList<McqScoreData>) item.getData()));
        ProgressBar progressBar = view.findViewById(R.id.class_progress_mcq);
        int score = 0;
        int total = 0;
        // Sums numerators and denominators instead of averaging per-item percentages. "1/2" and
        // "9/10" give 10/12 = 83%, where an average would give 70%. Integer.parseInt throws on a
        // value like "2.5".
        int i = item.getData().size();
        for (int j = 0; j < i; j++) {
           List<String> scoreToshow = StringsKt.split(item.getData().get(j).getScore(), new String[]{"/"}, false, 0);
            score += Integer.parseInt(scoreToshow.get(0));
            total += Integer.parseInt(scoreToshow.get(1));
        }
        TextView textViewPercentage = view.findViewById(R.id.overall_mcq_score_percentage);
        // With no items the total is 0, and the float division gives NaN, which becomes 0 when
        // cast; the card then reads "0%".
        int scorePercentage = (int) ((float) score / total * 100);
        textViewPercentage.setText(scorePercentage + "%");
        // The progress bar gets the same whole percentage as the text.
        progressBar.setProgress(scorePercentage);

    }

    @Override
    public McqGraphViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.mcq_graph_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R…ph_layout, parent, false)");
        return new McqGraphViewHolder(view);
    }

}
