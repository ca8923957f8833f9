/*
 * Binds each McqScoreData item to one bar of a bar chart. The item's "score/total" string is
 * turned into a percentage, which drives both the label and a guideline that sets the bar's
 * height. onCreateViewHolder saves each bar's layout background in a view tag. onBindViewHolder
 * puts that background back for scores under 70%, so recycled rows do not keep a green bar from
 * another item.
 */
package app.scorecard.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.scorecard.viewholder.BarGraphViewHolder;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.McqScoreData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BarGraphAdapter extends RecyclerView.Adapter<BarGraphViewHolder> {

    /**
     * The list passed to the constructor is stored as is; nothing here copies it.
     */
    public final ArrayList<McqScoreData> items;

    public BarGraphAdapter(ArrayList<McqScoreData> scoreCardList) {
        Intrinsics.checkNotNullParameter(scoreCardList, "scoreCardList");
        this.items = scoreCardList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BarGraphViewHolder holder, int position) {
        BarGraphViewHolder barHolder = holder;
        Intrinsics.checkNotNullParameter(barHolder, "holder");
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "scoreCardList[position]");
        McqScoreData item = (McqScoreData) obj;
        View view = barHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");

        // Expects a string like "3/4": only the first two pieces are read, and a missing piece or
        // a non-numeric piece throws while binding.
        List<String> xList = StringsKt.split(item.getScore(), new String[]{"/"}, false, 0);

        /*SPLITING THE SCORE*/
        float marks = Float.parseFloat(xList.get(0)) / Float.parseFloat(xList.get(1));
        // Whole percent, truncated; "1/3" gives 33.
        int y = (int) (marks * 100);
        // the guideline sits lower for a lower score, so the bar height follows the percentage
        int x = (int) (marks * 73);
        // For "1/2", x is 36 (36.5 truncated), guidePercent is 37 and the guideline is 0.37. A full score
        // gives 0, and a zero score gives 0.73.
        int guidePercent = 73 - x;
        Guideline guideLine = view.findViewById(R.id.guide_line_for_bar_height);
        float guideValue = (float) guidePercent / 100;
        guideLine.setGuidelinePercent(guideValue);
        TextView textViewTitle = view.findViewById(R.id.text_view_call);
        textViewTitle.setText(item.getName());
        TextView textViewScore = view.findViewById(R.id.text_percentage);
        textViewScore.setText(y + "%");
        View bar = view.findViewById(R.id.view_bar);
        // The threshold is fixed at 70%, so "7/10" turns green and "2/3" (66%) does not.
        if (y >= 70) {
            bar.setBackground(view.getContext().getResources().getDrawable(R.drawable.green_background_round_border));
        } else {
            bar.setBackground((Drawable) bar.getTag(R.id.view_bar));
        }

    }

    @Override
    public BarGraphViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.recycler_item_bar_graph, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R…bar_graph, parent, false)");
        View bar = view.findViewById(R.id.view_bar);
        // Stored on the bar itself so that each bind can put the original background back.
        bar.setTag(R.id.view_bar, bar.getBackground());
        return new BarGraphViewHolder(view);
    }
}
