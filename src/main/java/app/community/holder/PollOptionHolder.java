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

/**
 * Holds the views of one poll option row. All lookups run in the constructor, so a layout missing
 * any id, or holding one on a different view class, fails when the holder is created rather than
 * when an option is bound.
 */
public final class PollOptionHolder extends RecyclerView.ViewHolder {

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
        View findViewById = itemView.findViewById(R.id.poll_option_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.poll_option_layout)");
        this.optionLayout = (RelativeLayout) findViewById;
        // The cast requires a LinearLayout, so the layout must declare this id on a LinearLayout
        // despite the card in its name. Any other class throws ClassCastException.
        View findViewById2 = itemView.findViewById(R.id.single_option_cardView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.single_option_cardView)");
        this.optionCard = (LinearLayout) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.single_opt_progress);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.single_opt_progress)");
        this.optionProgress = (ProgressBar) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.single_option_text);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.single_option_text)");
        this.optionText = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.single_option_text_percent);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.…ngle_option_text_percent)");
        this.optionPercent = (TextView) findViewById5;
        // This one must be a CardView from the androidx cardview library; a framework view with
        // the same id fails the cast.
        View findViewById6 = itemView.findViewById(R.id.user_answer_explanation);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.….user_answer_explanation)");
        this.explanationCard = (CardView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.explanation_text);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.explanation_text)");
        TextView textView = (TextView) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.report_answer);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.report_answer)");
        TextView textView2 = (TextView) findViewById8;
        View findViewById9 = itemView.findViewById(R.id.progress_bar_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.findViewById(R.id.progress_bar_layout)");
        this.progressLayout = (LinearLayout) findViewById9;
        View findViewById10 = itemView.findViewById(R.id.single_option_text_progress);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "itemView.findViewById(R.…gle_option_text_progress)");
        this.optionProgressText = (TextView) findViewById10;
        // The correct and wrong icons are separate views, and both ids must exist in every option
        // layout. The check throws if either is absent, even for an option that only ever shows
        // one of them.
        View findViewById11 = itemView.findViewById(R.id.correct_option_poll_img);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "itemView.findViewById(R.….correct_option_poll_img)");
        this.correctIcon = (ImageView) findViewById11;
        View findViewById12 = itemView.findViewById(R.id.wrong_option_poll_img);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "itemView.findViewById(R.id.wrong_option_poll_img)");
        this.wrongIcon = (ImageView) findViewById12;
        // The last lookup is a ConstraintLayout, so the option layout depends on the
        // constraintlayout library being present.
        View findViewById13 = itemView.findViewById(R.id.layout_option_inner);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "itemView.findViewById(R.id.layout_option_inner)");
        this.innerLayout = (ConstraintLayout) findViewById13;
    }
}
