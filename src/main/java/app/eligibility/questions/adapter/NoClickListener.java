/*
 * Handles a question's no button. It records "false" in the shared answers, shows the no
 * animation, shakes the no button, and reveals the activity's warning card with a slide-up
 * animation. Unlike the yes handler, it does not rescan other answers, since one "false" is enough
 * to show the warning.
 */
package app.eligibility.questions.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.eligibility.adapter.QuestionViewHolder;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.eligibility.EligibilityActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NoClickListener implements View.OnClickListener {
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
        // The answer is written before the UI changes, so a later YesClickListener scan sees it.
        adapter.answers[position] = "false";
        holder.yesLottie.setVisibility(View.GONE);
        holder.noLottie.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(adapter.activity, R.anim.shake);
        holder.noLayout.startAnimation(animation);
        // The listener is attached after the shake starts.
        animation.setAnimationListener(new WarningAnimationListener(adapter, position));
        // Lookups go through the activity's cached-view helper and may return null; in that case
        // the visibility or animation step is skipped.
        CardView cardView = (CardView) adapter.activity._$_findCachedViewById(R.id.warningcardView);
        if (cardView != null) {
            cardView.setVisibility(View.VISIBLE);
        }
        EligibilityActivity context = adapter.activity;
        CardView animatedCardView = (CardView) context._$_findCachedViewById(R.id.warningcardView);
        if (animatedCardView != null) {
            animatedCardView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up_card));
        }
        // Keep the last question in view when the warning card slides up
        if (position == adapter.questions.length - 1) {
            RecyclerView recyclerView = (RecyclerView) adapter.activity._$_findCachedViewById(R.id.recyclerView);
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        }
    }

    public NoClickListener(EligibilityQuestionAdapter adapter, int position, QuestionViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
