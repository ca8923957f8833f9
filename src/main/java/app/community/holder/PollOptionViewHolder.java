/*
 * Caches the child views of one poll option row so binding code can fill them without repeated
 * lookups. The constructor looks up nineteen ids in the item view, runs the Kotlin non-null check
 * on each and casts it. Fifteen results go into public fields; four are cast into locals that go
 * out of scope when the constructor returns. There are two sets of name text and circular image, a
 * plain set and one prefixed other. The holder holds both sets and decides nothing about which one
 * is shown.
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

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class PollOptionViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;

    /**
     * CircleImageView, from the hdodenhof circleimageview library, is an ImageView subclass that
     * draws its image clipped to a circle. The layout must use that class for this id, or the cast
     * fails.
     */
    public CircleImageView profileImage;

    public ConstraintLayout profileImageLayout;

    public TextView otherNameText;

    public CircleImageView otherProfileImage;

    public LinearLayout optionCardView;

    public TextView optionText;

    public TextView optionTextProgress;

    public TextView optionTextPercent;

    /**
     * Only the ProgressBar is stored here; its range and progress value are left to the code that
     * binds the row.
     */
    public ProgressBar optionProgress;

    public RelativeLayout optionLayout;

    public ImageView correctOptionImage;

    public ImageView wrongOptionImage;

    public ConstraintLayout optionInnerLayout;

    public LinearLayout progressBarLayout;

    /**
     * The item view must contain all nineteen ids with matching widget types. Any missing id
     * throws from the null check and any wrong type throws ClassCastException, so a layout change
     * that drops one of these ids breaks construction for every row.
     */
    public PollOptionViewHolder(View itemView) {
        super(itemView);
        View pollOptionLayout = itemView.findViewById(R.id.poll_option_layout);
        Intrinsics.checkNotNullExpressionValue(pollOptionLayout, "itemView.findViewById(R.id.poll_option_layout)");
        this.optionLayout = (RelativeLayout) pollOptionLayout;
        View progressBarLayoutView = itemView.findViewById(R.id.progress_bar_layout);
        Intrinsics.checkNotNullExpressionValue(progressBarLayoutView, "itemView.findViewById(R.id.progress_bar_layout)");
        this.progressBarLayout = (LinearLayout) progressBarLayoutView;
        View singleOptionCardView = itemView.findViewById(R.id.single_option_cardView);
        Intrinsics.checkNotNullExpressionValue(singleOptionCardView, "itemView.findViewById(R.id.single_option_cardView)");
        // The single_option_cardView id must resolve to a LinearLayout or a subclass, because that
        // is the type the field and the cast use.
        this.optionCardView = (LinearLayout) singleOptionCardView;
        View singleOptProgress = itemView.findViewById(R.id.single_opt_progress);
        Intrinsics.checkNotNullExpressionValue(singleOptProgress, "itemView.findViewById(R.id.single_opt_progress)");
        this.optionProgress = (ProgressBar) singleOptProgress;
        View singleOptionText = itemView.findViewById(R.id.single_option_text);
        Intrinsics.checkNotNullExpressionValue(singleOptionText, "itemView.findViewById(R.id.single_option_text)");
        this.optionText = (TextView) singleOptionText;
        View singleOptionTextProgress = itemView.findViewById(R.id.single_option_text_progress);
        Intrinsics.checkNotNullExpressionValue(singleOptionTextProgress, "itemView.findViewById(R.…gle_option_text_progress)");
        this.optionTextProgress = (TextView) singleOptionTextProgress;
        View singleOptionTextPercent = itemView.findViewById(R.id.single_option_text_percent);
        Intrinsics.checkNotNullExpressionValue(singleOptionTextPercent, "itemView.findViewById(R.…ngle_option_text_percent)");
        this.optionTextPercent = (TextView) singleOptionTextPercent;
        // This view and the next two are checked and cast but kept only in locals. The layout must
        // still provide them with these exact types, yet the holder gives callers no reference to
        // them.
        View userAnswerExplanation = itemView.findViewById(R.id.user_answer_explanation);
        Intrinsics.checkNotNullExpressionValue(userAnswerExplanation, "itemView.findViewById(R.….user_answer_explanation)");
        CardView explanationCard = (CardView) userAnswerExplanation;
        View explanationTextView = itemView.findViewById(R.id.explanation_text);
        Intrinsics.checkNotNullExpressionValue(explanationTextView, "itemView.findViewById(R.id.explanation_text)");
        TextView explanationText = (TextView) explanationTextView;
        View reportAnswerView = itemView.findViewById(R.id.report_answer);
        Intrinsics.checkNotNullExpressionValue(reportAnswerView, "itemView.findViewById(R.id.report_answer)");
        TextView reportAnswer = (TextView) reportAnswerView;
        View correctOptionPollImg = itemView.findViewById(R.id.correct_option_poll_img);
        Intrinsics.checkNotNullExpressionValue(correctOptionPollImg, "itemView.findViewById(R.….correct_option_poll_img)");
        this.correctOptionImage = (ImageView) correctOptionPollImg;
        View wrongOptionPollImg = itemView.findViewById(R.id.wrong_option_poll_img);
        Intrinsics.checkNotNullExpressionValue(wrongOptionPollImg, "itemView.findViewById(R.id.wrong_option_poll_img)");
        this.wrongOptionImage = (ImageView) wrongOptionPollImg;
        View layoutOptionInner = itemView.findViewById(R.id.layout_option_inner);
        Intrinsics.checkNotNullExpressionValue(layoutOptionInner, "itemView.findViewById(R.id.layout_option_inner)");
        // optionInnerLayout and optionLayout are separate views, one a ConstraintLayout and one a
        // RelativeLayout. Swapping either type in the layout requires changing the matching cast
        // here.
        this.optionInnerLayout = (ConstraintLayout) layoutOptionInner;
        View nameTvProfile = itemView.findViewById(R.id.name_tv_profile);
        Intrinsics.checkNotNullExpressionValue(nameTvProfile, "itemView.findViewById(R.id.name_tv_profile)");
        this.nameText = (TextView) nameTvProfile;
        View profileImageProfileOption = itemView.findViewById(R.id.profile_image_profile_option);
        Intrinsics.checkNotNullExpressionValue(profileImageProfileOption, "itemView.findViewById(R.…ile_image_profile_option)");
        this.profileImage = (CircleImageView) profileImageProfileOption;
        View profileImageLayoutProfileOption = itemView.findViewById(R.id.profile_image_layout_profile_option);
        Intrinsics.checkNotNullExpressionValue(profileImageLayoutProfileOption, "itemView.findViewById(R.…ge_layout_profile_option)");
        this.profileImageLayout = (ConstraintLayout) profileImageLayoutProfileOption;
        View otherProfileImageLayoutProfileOption = itemView.findViewById(R.id.other_profile_image_layout_profile_option);
        // This failure message is identical to the one used for the plain profile image layout
        // above. A report that shows only the message cannot tell which of the two ids was
        // missing.
        Intrinsics.checkNotNullExpressionValue(otherProfileImageLayoutProfileOption, "itemView.findViewById(R.…ge_layout_profile_option)");
        // No field keeps this layout, unlike profileImageLayout for the plain set, so binding code
        // cannot reach the other-profile container through the holder.
        ConstraintLayout profileImageLayoutOfOther = (ConstraintLayout) otherProfileImageLayoutProfileOption;
        View nameOtherTvProfile = itemView.findViewById(R.id.name_other_tv_profile);
        Intrinsics.checkNotNullExpressionValue(nameOtherTvProfile, "itemView.findViewById(R.id.name_other_tv_profile)");
        this.otherNameText = (TextView) nameOtherTvProfile;
        View otherProfileImageProfileOption = itemView.findViewById(R.id.other_profile_image_profile_option);
        Intrinsics.checkNotNullExpressionValue(otherProfileImageProfileOption, "itemView.findViewById(R.…ile_image_profile_option)");
        // This is the last lookup. Once it passes, all fifteen public fields are set and non-null.
        this.otherProfileImage = (CircleImageView) otherProfileImageProfileOption;
    }
}
