/*
 * Binds each MockScoreTitle section to a graph card with the assessment name and a nested list of
 * bars from MockBarAdapter. It also sets a status label whose color depends on the status text. A
 * guideline marks the passing score on the graph. onCreateViewHolder saves the label's default
 * colors in a tag, and binding puts them back for any status outside the two known groups.
 */
package app.scorecard.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.scorecard.viewholder.MockGraphViewHolder;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.MockScoreData;
import com.belmetor.beltalix.data.model.MockScoreTitle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MockGraphAdapter extends RecyclerView.Adapter<MockGraphViewHolder> {

    public final ArrayList<MockScoreTitle> items;

    public MockGraphAdapter(ArrayList<MockScoreTitle> scoreCardList) {
        Intrinsics.checkNotNullParameter(scoreCardList, "scoreCardList");
        this.items = scoreCardList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MockGraphViewHolder holder, int position) {
        MockGraphViewHolder graphHolder = holder;
        Intrinsics.checkNotNullParameter(graphHolder, "holder");
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "scoreCardList[position]");
        MockScoreTitle sectioData = (MockScoreTitle) obj;
        View view = graphHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        TextView textViewExam = view.findViewById(R.id.mock_name);
        textViewExam.setText(sectioData.getAssessment_name());
        RecyclerView recyclerView = view.findViewById(R.id.mockrecycler_view_bars);
        recyclerView.setAdapter(new MockBarAdapter((ArrayList<MockScoreData>) sectioData.getData()));
        // The loop overwrites on every pass, so only the last item's status and passing score are
        // used. With no items the status stays "" and the passing score stays 0.
        String status = "";
        int passing_score = 0;
        int i = sectioData.getData().size();
        for (int j = 0; j < i; j++) {
            status = sectioData.getData().get(j).getStatus();
            passing_score = sectioData.getData().get(j).getPassing_score();
        }
        // These three exact strings turn the label red; any difference in case or spacing falls
        // through to the default color.
        if (status.equals("Re-interview required") || status.equals("Yet to graduate")
                || status.equals("Retake Training")) {
            TextView textViewResult = view.findViewById(R.id.mock_status);
            textViewResult.setTextColor(Color.parseColor("#FF0000"));
        }
        else if (Intrinsics.areEqual(status, "Interview Ready") || Intrinsics.areEqual(status, "Cleared")) {
            TextView textViewResult = view.findViewById(R.id.mock_status);
            textViewResult.setTextColor(Color.parseColor("#1CCD65"));
        }
        else {
            TextView textViewResult = view.findViewById(R.id.mock_status);
            // Restores the colors saved at creation, so a recycled card does not keep red or green
            // from another section; an empty status also ends here.
            textViewResult.setTextColor((ColorStateList) textViewResult.getTag(R.id.mock_status));
        }

        TextView textViewResult = view.findViewById(R.id.mock_status);
        textViewResult.setText(status);
        // place the passing-score line on the graph
        float px = 77;
        Guideline guideLine = view.findViewById(R.id.mock_guide_line_graph_13);
        // Maps the passing score onto the graph: 60 gives (77 − 46.2) / 100 = 0.308, 0 gives 0.77,
        // and 100 gives 0.
        guideLine.setGuidelinePercent((px - passing_score / (float) 100 * px) / 100);


    }

    @Override
    public MockGraphViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.mock_graph_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R…ph_layout, parent, false)");
        TextView statusView = view.findViewById(R.id.mock_status);
        // Saved before any bind changes the color, so the else branch can restore it.
        statusView.setTag(R.id.mock_status, statusView.getTextColors());
        return new MockGraphViewHolder(view);
    }

}
