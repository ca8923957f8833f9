/*
 * Binds each MockScoreData item to one bar of a mock-interview chart. It works like
 * BarGraphAdapter, except that the score and total come as numbers and the green threshold is the
 * item's own passing score. The bar is titled only by its position in the list. The original bar
 * background is saved in a tag at creation and put back for scores below the passing mark, so
 * recycled rows reset.
 */
package app.scorecard.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.scorecard.viewholder.MockBarViewHolder;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.MockScoreData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MockBarAdapter extends RecyclerView.Adapter<MockBarViewHolder> {

    /**
     * The list passed in is stored as is, without a copy.
     */
    public final ArrayList<MockScoreData> items;

    public MockBarAdapter(ArrayList<MockScoreData> scoreCardList) {
        Intrinsics.checkNotNullParameter(scoreCardList, "scoreCardList");
        this.items = scoreCardList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MockBarViewHolder holder, int position) {
        MockBarViewHolder barHolder = holder;
        Intrinsics.checkNotNullParameter(barHolder, "holder");
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "scoreCardList[position]");
        MockScoreData dataList = (MockScoreData) obj;
        View view = barHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The float cast keeps this from being integer division; 45 of 60 gives 0.75.
        float marks =(float) dataList.getScore() / dataList.getTotal_score();
        int y = (int) (marks * 100);
        // the guideline sits lower for a lower score, so the bar height follows the percentage
        int x = (int) (marks * 73);
        // Same mapping as BarGraphAdapter: marks 0.75 gives x 54, guidePercent 19 and a guideline of 0.19.
        int guidePercent = 73 - x;
        Guideline guideLine = view.findViewById(R.id.guide_line_for_bar_height);
        float guideValue = (float) guidePercent / 100;
        guideLine.setGuidelinePercent(guideValue);
        TextView textViewTitle = view.findViewById(R.id.text_view_call);
        // The title comes from the position, so the first row reads "Mock Call 1" whatever its
        // data says.
        textViewTitle.setText("Mock Call "+(position+1));
        TextView textViewScore = view.findViewById(R.id.text_percentage);

        textViewScore.setText(y + "%");
        // Compared with the truncated percentage: a passing score of 75 with a result of 45/60
        // (75%) turns green, but 44/60 (73%) does not.
        int score_check = dataList.getPassing_score();
        if (y >= score_check ) {
            View bar = view.findViewById(R.id.view_bar);
            bar.setBackground(view.getContext().getResources().getDrawable(R.drawable.green_background_round_border));
        } else {
            View bar = view.findViewById(R.id.view_bar);
            // Puts back the background saved in onCreateViewHolder, so a reused row does not stay
            // green.
            bar.setBackground((Drawable) bar.getTag(R.id.view_bar));
        }

    }

    @Override
    public MockBarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.recycler_item_mock_bar_graph, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R…bar_graph, parent, false)");
        View barView = view.findViewById(R.id.view_bar);
        // The background is saved once per created view, before any bind can change it.
        barView.setTag(R.id.view_bar, barView.getBackground());
        return new MockBarViewHolder(view);
    }
}
