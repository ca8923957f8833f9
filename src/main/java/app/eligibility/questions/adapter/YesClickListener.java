/*
 * Handles a question's yes button. It records "true" in the shared answers and shows the yes
 * animation. It then scans all answers to decide whether the activity's warning card stays
 * visible.
 */
package app.eligibility.questions.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.eligibility.adapter.QuestionViewHolder;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class YesClickListener implements View.OnClickListener {
    public final  EligibilityQuestionAdapter adapter;
    public final  int position;
    public final  QuestionViewHolder holder;
    @Override
    public final void onClick(View view) {
        EligibilityQuestionAdapter adapter = this.adapter;
        int position = this.position;
        QuestionViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        adapter.answers[position] = "true";
        holder.yesLottie.setVisibility(View.VISIBLE);
        holder.noLottie.setVisibility(View.GONE);
        // The warning stays visible while any answer is still "false"
        boolean allTrue = true;
        int i = 0;
        int length = adapter.answers.length;
        // The scan stops at the first "false"; null and unanswered entries do not count. Example:
        // ["true", null, "false"] keeps the card visible, while ["true", null] hides it.
        while (true) {
            if (i >= length) {
                break;
            } else if (Intrinsics.areEqual(adapter.answers[i], "false")) {
                allTrue = false;
                break;
            } else {
                i++;
            }
        }
        int visibility = allTrue ? View.GONE : View.VISIBLE;
        CardView cardView = (CardView) adapter.activity._$_findCachedViewById(R.id.warningcardView);
        // The card lookup may return null, and then the visibility is left unchanged.
        if (cardView != null) {
            cardView.setVisibility(visibility);
        }
    }

    public YesClickListener(EligibilityQuestionAdapter adapter, int position, QuestionViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
