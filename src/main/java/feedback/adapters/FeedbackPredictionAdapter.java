/*
 * Lists feedback prediction items, each titled from getName with its body from getBody. An
 * incorrect item also shows its example text in the example block next to a cross icon; a correct
 * one hides that block and shows the tick. Every row uses FooterViewHolder as a plain holder, with
 * a single view type throughout.
 */
package feedback.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.list.holder.FooterViewHolder;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.FeedbackPredictionModel;

import java.util.ArrayList;
import android.view.LayoutInflater;

public final class FeedbackPredictionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<FeedbackPredictionModel> predictions;

    public FeedbackPredictionAdapter(ArrayList<FeedbackPredictionModel> predictionList) {
        this.predictions = predictionList;
    }

    @Override
    public int getItemCount() {
        return this.predictions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns a FooterViewHolder for every view
        // type.
        FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
        View view = footerViewHolder.itemView;
        Context context = footerViewHolder.itemView.getContext();
        FeedbackPredictionModel feedbackPredictionModel = this.predictions.get(position);
        // The example block is set to VISIBLE or GONE on both branches because rows are recycled;
        // leaving either out would let a correct row show a stale example from a wrong one.
        if (!feedbackPredictionModel.isCorrect()) {
            ((ConstraintLayout) view.findViewById(R.id.constraint_example)).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.text_view_example_text)).setText(feedbackPredictionModel.getExample());
            ((ImageView) view.findViewById(R.id.image_view)).setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cross));
        } else {
            ((ConstraintLayout) view.findViewById(R.id.constraint_example)).setVisibility(View.GONE);
            ((ImageView) view.findViewById(R.id.image_view)).setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_feedback));
        }
        ((TextView) view.findViewById(R.id.text_view_title)).setText(feedbackPredictionModel.getName());
        ((TextView) view.findViewById(R.id.text_view_answer)).setText(feedbackPredictionModel.getBody());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_subjective_wrong_ques, viewGroup, false);
        return new FooterViewHolder(view);
    }
}
