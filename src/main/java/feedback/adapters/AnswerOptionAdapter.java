/*
 * Shows answer options, one row each, and marks every row from its value: a value of 0 gets the
 * cross icon and warning color, any other value the tick icon and success color. The adapter keeps
 * the list reference it was given, so later changes show only after the owner notifies it.
 */
package feedback.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.holder.ChoiceViewHolder;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.AnswerOptionModel;

import java.util.ArrayList;
import android.view.LayoutInflater;

public final class AnswerOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<AnswerOptionModel> options;

    public AnswerOptionAdapter(ArrayList<AnswerOptionModel> optionList) {
        this.options = optionList;
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        View view = viewHolder.itemView;
        Context context = view.getContext();
        AnswerOptionModel answerOptionModel = this.options.get(position);
        ((TextView) view.findViewById(R.id.text_view_option_name)).setText(answerOptionModel.getName());
        // Both icons and the text color are set on each branch because rows are recycled; a row
        // bound as correct would otherwise keep its tick when reused for a wrong option.
        if (answerOptionModel.getValue() == 0) {
            ((ImageView) view.findViewById(R.id.image_view_cross)).setVisibility(View.VISIBLE);
            ((ImageView) view.findViewById(R.id.image_view_right)).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.text_view_option_name)).setTextColor(context.getResources().getColor(R.color.warning1));
            return;
        }
        ((ImageView) view.findViewById(R.id.image_view_cross)).setVisibility(View.GONE);
        ((ImageView) view.findViewById(R.id.image_view_right)).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.text_view_option_name)).setTextColor(context.getResources().getColor(R.color.success1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_answer_option, viewGroup, false);
        return new ChoiceViewHolder(view);
    }
}
