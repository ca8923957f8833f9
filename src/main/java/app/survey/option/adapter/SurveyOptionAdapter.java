/*
 * Lists survey answer options, binding each one to the text_view_option TextView of a
 * recycler_item_survey_option row. When built with a non-empty previous answer, the adapter styles
 * the row matching that answer, ignoring case, as selected, and no row gets a click listener. With
 * an empty previous answer, each row takes clicks through OptionClickListener, which reports the
 * choice to the SurveyOptionListener and sets selectedPosition; the styling then follows
 * selectedPosition.
 */
package app.survey.option.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.survey.option.holder.SurveyOptionViewHolder;

import com.belmetor.beltalix.R;

import java.util.List;

final public class SurveyOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // region Fields

    public final List<String> options;
    /**
     * Must not be null, because onBindViewHolder calls length() on it; an empty string means no
     * answer has been given yet.
     */
    public final String selectedAnswer;
    public final SurveyOptionListener listener;

    /**
     * Starts at -1, so no row is highlighted until one is tapped.
     */
    public int selectedPosition;

    // endregion

    // region Interfaces

    public interface SurveyOptionListener {
        public void onOptionSelected(String option);
    }

    // endregion

    // region Constructor

    public SurveyOptionAdapter(List<String> options, String selected,SurveyOptionListener clickListener) {
        this.options = options;
        this.listener = clickListener;
        this.selectedPosition = -1;
        this.selectedAnswer = selected;
    }

    // endregion

    // region Style Methods

    public final void setUnselectedStyle(View v) {
        ((TextView) v.findViewById(R.id.text_view_option)).setBackground(v.getContext().getResources().getDrawable(R.drawable.white_background_grey_heavy_border));
        ((TextView) v.findViewById(R.id.text_view_option)).setTextColor(v.getContext().getResources().getColor(R.color.ink1));
    }

    /**
     * Sets the background and the text colour together, as setUnselectedStyle does, so a recycled
     * row never mixes the two styles.
     */
    public final void setSelectedStyle(View v) {
        ((TextView) v.findViewById(R.id.text_view_option)).setBackground(v.getContext().getResources().getDrawable(R.drawable.green_background_round_border));
        ((TextView) v.findViewById(R.id.text_view_option)).setTextColor(v.getContext().getResources().getColor(R.color.white));
    }

    // endregion

    // region Overridden Methods

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SurveyOptionViewHolder vh = (SurveyOptionViewHolder) holder;
        String optionIndex = options.get(position);
        View itemView = vh.itemView;

        ((TextView)itemView.findViewById(R.id.text_view_option)).setText(optionIndex);

        if(optionIndex.equalsIgnoreCase(selectedAnswer)) setSelectedStyle(itemView);
        else setUnselectedStyle(itemView);

        // Options are only selectable while no answer has been given yet
        if(selectedAnswer.length() == 0) {
            // Example: with options ["Yes","No"], selectedAnswer "" and selectedPosition 1, "No"
            // is styled as selected and "Yes" as unselected. With selectedAnswer "yes", the first
            // test styles "Yes" as selected, and this block is skipped.
            if(selectedPosition == position) setSelectedStyle(itemView);
            else setUnselectedStyle(itemView);

            ((TextView)itemView.findViewById(R.id.text_view_option)).setOnClickListener(new OptionClickListener(this, optionIndex, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_survey_option, parent, false);
        return new SurveyOptionViewHolder(view);
    }

    // endregion
}
