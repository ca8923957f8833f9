/*
 * Prepares one answer option of a poll for binding by caching its views: containers, option text,
 * a progress bar with percent and progress labels, an explanation card and correct and wrong
 * icons. Thirteen ids are resolved from itemView in the constructor, each null-checked and cast;
 * the first absent or mistyped view stops construction with an exception. Eleven results are kept
 * in public fields that binding code works on directly.
 */
package app.community.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class PollOptionHolder extends RecyclerView.ViewHolder {

    /**
     * optionLayout, optionCard and innerLayout are three different containers, each with its own
     * id and widget type.
     */
    public RelativeLayout optionLayout;
    public LinearLayout optionCard;
    public ProgressBar optionProgress;
    public TextView optionText;
    public TextView optionPercent;
    public CardView explanationCard;
    public LinearLayout progressLayout;
    public TextView optionProgressText;
    public ImageView correctIcon;
    public ImageView wrongIcon;
    public ConstraintLayout innerLayout;

    public PollOptionHolder(View itemView) {
        super(itemView);
        View pollOptionLayout = itemView.findViewById(R.id.poll_option_layout);
        Intrinsics.checkNotNullExpressionValue(pollOptionLayout, "itemView.findViewById(R.id.poll_option_layout)");
        this.optionLayout = (RelativeLayout) pollOptionLayout;
        // single_option_cardView is cast to LinearLayout, not CardView, so the view under that id
        // must be a LinearLayout or subclass; a CardView there would throw ClassCastException.
        View singleOptionCardView = itemView.findViewById(R.id.single_option_cardView);
        Intrinsics.checkNotNullExpressionValue(singleOptionCardView, "itemView.findViewById(R.id.single_option_cardView)");
        this.optionCard = (LinearLayout) singleOptionCardView;
        View singleOptProgress = itemView.findViewById(R.id.single_opt_progress);
        Intrinsics.checkNotNullExpressionValue(singleOptProgress, "itemView.findViewById(R.id.single_opt_progress)");
        this.optionProgress = (ProgressBar) singleOptProgress;
        View singleOptionText = itemView.findViewById(R.id.single_option_text);
        Intrinsics.checkNotNullExpressionValue(singleOptionText, "itemView.findViewById(R.id.single_option_text)");
        this.optionText = (TextView) singleOptionText;
        View singleOptionTextPercent = itemView.findViewById(R.id.single_option_text_percent);
        Intrinsics.checkNotNullExpressionValue(singleOptionTextPercent, "itemView.findViewById(R.…ngle_option_text_percent)");
        this.optionPercent = (TextView) singleOptionTextPercent;
        // user_answer_explanation, in contrast, is cast to the androidx CardView, so the layout
        // must use that class under this id.
        View userAnswerExplanation = itemView.findViewById(R.id.user_answer_explanation);
        Intrinsics.checkNotNullExpressionValue(userAnswerExplanation, "itemView.findViewById(R.….user_answer_explanation)");
        this.explanationCard = (CardView) userAnswerExplanation;
        // explanation_text and report_answer are checked and cast like the stored views, so both
        // must exist as TextViews for construction to succeed.
        View explanationText = itemView.findViewById(R.id.explanation_text);
        Intrinsics.checkNotNullExpressionValue(explanationText, "itemView.findViewById(R.id.explanation_text)");
        TextView textView = (TextView) explanationText;
        View reportAnswer = itemView.findViewById(R.id.report_answer);
        Intrinsics.checkNotNullExpressionValue(reportAnswer, "itemView.findViewById(R.id.report_answer)");
        TextView textView2 = (TextView) reportAnswer;
        View progressBarLayout = itemView.findViewById(R.id.progress_bar_layout);
        Intrinsics.checkNotNullExpressionValue(progressBarLayout, "itemView.findViewById(R.id.progress_bar_layout)");
        this.progressLayout = (LinearLayout) progressBarLayout;
        // Two labels carry option figures: optionPercent at single_option_text_percent and
        // optionProgressText at single_option_text_progress; the ids differ by one word, so check
        // which one a layout change touches.
        View singleOptionTextProgress = itemView.findViewById(R.id.single_option_text_progress);
        Intrinsics.checkNotNullExpressionValue(singleOptionTextProgress, "itemView.findViewById(R.…gle_option_text_progress)");
        this.optionProgressText = (TextView) singleOptionTextProgress;
        // correctIcon and wrongIcon are two separate ImageViews rather than one view with a
        // swapped image.
        View correctOptionPollImg = itemView.findViewById(R.id.correct_option_poll_img);
        Intrinsics.checkNotNullExpressionValue(correctOptionPollImg, "itemView.findViewById(R.….correct_option_poll_img)");
        this.correctIcon = (ImageView) correctOptionPollImg;
        View wrongOptionPollImg = itemView.findViewById(R.id.wrong_option_poll_img);
        Intrinsics.checkNotNullExpressionValue(wrongOptionPollImg, "itemView.findViewById(R.id.wrong_option_poll_img)");
        this.wrongIcon = (ImageView) wrongOptionPollImg;
        // innerLayout requires a ConstraintLayout at layout_option_inner, so this row depends on
        // the ConstraintLayout library at runtime.
        View layoutOptionInner = itemView.findViewById(R.id.layout_option_inner);
        Intrinsics.checkNotNullExpressionValue(layoutOptionInner, "itemView.findViewById(R.id.layout_option_inner)");
        this.innerLayout = (ConstraintLayout) layoutOptionInner;
    }
}
