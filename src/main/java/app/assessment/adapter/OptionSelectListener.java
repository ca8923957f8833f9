/*
 * Records the tapped option as the answer to the current question of the assessment held by the
 * adapter's context, then highlights that card and refreshes the list. The position and holder are
 * fixed when the listener is made, so each option row needs its own instance.
 */
package app.assessment.adapter;

import android.graphics.Color;
import android.view.View;

import app.learn.option.holder.OptionViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptionSelectListener implements View.OnClickListener {
    public final AssessmentOptionAdapter adapter;
    public final OptionViewHolder holder;
    public final int position;

    public OptionSelectListener(AssessmentOptionAdapter assessmentOptionAdapter, int position, OptionViewHolder optionViewHolder) {
        this.adapter = assessmentOptionAdapter;
        this.position = position;
        this.holder = optionViewHolder;
    }

    public final void onClick(View view) {
        AssessmentOptionAdapter assessmentOptionAdapter = this.adapter;
        int i = this.position;
        OptionViewHolder optionViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(assessmentOptionAdapter, "this$0");
        Intrinsics.checkNotNullParameter(optionViewHolder, "$holder");
        List<String> list = assessmentOptionAdapter.getContext().getUserAnswers();
        // With saved answers, selection is only allowed for an index that has no answer yet
        if (list != null && !list.isEmpty()) {
            // For example, with 3 saved answers and question index 3, or with a non-null saved
            // answer at that index, the tap is ignored.
            int questionIndex = assessmentOptionAdapter.getContext().getQuestionIndex();
            if (list.size() <= questionIndex || list.get(questionIndex) != null) {
                return;
            }
        }
        // Stored one-based: the option at position 0 is saved as 1, and the option at position 2
        // as 3.
        assessmentOptionAdapter.getContext().getAnswerarray()[assessmentOptionAdapter.getContext().getQuestionIndex()] = i + 1;
        // The text shown on the card is kept at the same question index as the number.
        assessmentOptionAdapter.getContext().getAnswerlist()[assessmentOptionAdapter.getContext().getQuestionIndex()] = optionViewHolder.optionText.getText().toString();
        optionViewHolder.optionCard.setCardBackgroundColor(Color.parseColor("#00BFFF"));
        // Rebinds every row after the highlight is set.
        assessmentOptionAdapter.notifyDataSetChanged();
    }
}
