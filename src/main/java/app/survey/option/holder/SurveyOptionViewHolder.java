/*
 * Bare holder that caches no views; SurveyOptionAdapter finds text_view_option on each bind.
 */
package app.survey.option.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final public class SurveyOptionViewHolder extends RecyclerView.ViewHolder {
    public SurveyOptionViewHolder(View itemView) {
        super(itemView);
    }
}
