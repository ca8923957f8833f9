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

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the views of one poll option row so binding code can reach them without repeated lookups.
 * The fields are public and set only in the constructor. RecyclerView reuses the holder across
 * rows, so anything a bind sets on these views stays until the next bind changes it.
 */
public final class PollOptionViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;

    public CircleImageView profileImage;

    public ConstraintLayout profileImageLayout;

    public TextView otherNameText;

    public CircleImageView otherProfileImage;

    public LinearLayout optionCardView;

    public TextView optionText;

    public TextView optionTextProgress;

    public TextView optionTextPercent;

    public ProgressBar optionProgress;

    public RelativeLayout optionLayout;

    public ImageView correctOptionImage;

    public ImageView wrongOptionImage;

    public ConstraintLayout optionInnerLayout;

    public LinearLayout progressBarLayout;

    /**
     * Each lookup below is passed to checkNotNullExpressionValue, which throws
     * NullPointerException when the id is absent. The layout inflated for this holder must
     * therefore contain all nineteen ids. Each cast also throws ClassCastException if the view
     * under that id has another type. The lookups do not depend on one another, so their order
     * does not matter.
     */
    public PollOptionViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.poll_option_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.poll_option_layout)");
        this.optionLayout = (RelativeLayout) findViewById;
        View findViewById2 = itemView.findViewById(R.id.progress_bar_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.progress_bar_layout)");
        this.progressBarLayout = (LinearLayout) findViewById2;
        // Despite the id, the view under single_option_cardView is cast to LinearLayout, so it
        // must be a LinearLayout or a subclass, not a CardView.
        View findViewById3 = itemView.findViewById(R.id.single_option_cardView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.single_option_cardView)");
        this.optionCardView = (LinearLayout) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.single_opt_progress);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.single_opt_progress)");
        this.optionProgress = (ProgressBar) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.single_option_text);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.single_option_text)");
        this.optionText = (TextView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.single_option_text_progress);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.…gle_option_text_progress)");
        this.optionTextProgress = (TextView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.single_option_text_percent);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.…ngle_option_text_percent)");
        this.optionTextPercent = (TextView) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.user_answer_explanation);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.….user_answer_explanation)");
        CardView explanationCard = (CardView) findViewById8;
        View findViewById9 = itemView.findViewById(R.id.explanation_text);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.findViewById(R.id.explanation_text)");
        TextView explanationText = (TextView) findViewById9;
        View findViewById10 = itemView.findViewById(R.id.report_answer);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "itemView.findViewById(R.id.report_answer)");
        TextView reportAnswer = (TextView) findViewById10;
        View findViewById11 = itemView.findViewById(R.id.correct_option_poll_img);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "itemView.findViewById(R.….correct_option_poll_img)");
        this.correctOptionImage = (ImageView) findViewById11;
        View findViewById12 = itemView.findViewById(R.id.wrong_option_poll_img);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "itemView.findViewById(R.id.wrong_option_poll_img)");
        this.wrongOptionImage = (ImageView) findViewById12;
        View findViewById13 = itemView.findViewById(R.id.layout_option_inner);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "itemView.findViewById(R.id.layout_option_inner)");
        this.optionInnerLayout = (ConstraintLayout) findViewById13;
        // The owner's name, image and image layout come first. A second set with the "other"
        // prefix follows further down, and each set has its own ids.
        View findViewById14 = itemView.findViewById(R.id.name_tv_profile);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "itemView.findViewById(R.id.name_tv_profile)");
        this.nameText = (TextView) findViewById14;
        View findViewById15 = itemView.findViewById(R.id.profile_image_profile_option);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "itemView.findViewById(R.…ile_image_profile_option)");
        // The view must be the circleimageview library's CircleImageView, since a plain ImageView
        // fails this cast.
        this.profileImage = (CircleImageView) findViewById15;
        View findViewById16 = itemView.findViewById(R.id.profile_image_layout_profile_option);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "itemView.findViewById(R.…ge_layout_profile_option)");
        this.profileImageLayout = (ConstraintLayout) findViewById16;
        View findViewById17 = itemView.findViewById(R.id.other_profile_image_layout_profile_option);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "itemView.findViewById(R.…ge_layout_profile_option)");
        ConstraintLayout profileImageLayoutOfOther = (ConstraintLayout) findViewById17;
        View findViewById18 = itemView.findViewById(R.id.name_other_tv_profile);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "itemView.findViewById(R.id.name_other_tv_profile)");
        this.otherNameText = (TextView) findViewById18;
        View findViewById19 = itemView.findViewById(R.id.other_profile_image_profile_option);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "itemView.findViewById(R.…ile_image_profile_option)");
        this.otherProfileImage = (CircleImageView) findViewById19;
    }
}
