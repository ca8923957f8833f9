/*
 * Holds the views for one answer option of a poll or quiz shown in a RecyclerView, found once in
 * the constructor so binding can set the option text, progress and correct or wrong markers. Every
 * lookup is null-checked, so the option layout must contain all of these ids, including several
 * that are checked but not kept in fields. Two pairs of fields end up referring to the same view,
 * so changing one field's view also changes what the other shows.
 */
package app.chat.viewholder;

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
 * Fields are public and assigned only in the constructor. Text written through questionOptionText
 * or questionOptionLabel goes to the same TextView, because both are bound to
 * question_option_text.
 */
public final class PollOptionViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout pollOptionLayout;
    public TextView questionOptionLabel;
    public TextView questionOptionText;
    public ImageView wrongOptionImage;
    public ImageView correctOptionImage;
    public TextView singleOptionProgressText;
    public ProgressBar singleOptProgress;
    public LinearLayout questionOptionCard;
    public LinearLayout progressBarLayout;

    /**
     * A view missing any looked-up id, whether stored or not, throws during construction with the
     * lookup text in the message. This covers the percent text, explanation card, explanation and
     * report texts, inner layout, and the profile name, image and container.
     */
    public PollOptionViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        TextView it = view.findViewById(R.id.question_option_text);
        Intrinsics.checkNotNullExpressionValue(it, "itemView.findViewById(R.id.question_option_text)");
        this.questionOptionText = it;
        // question_option_cardView is found here and again below for questionOptionCard. Both
        // calls return the same LinearLayout, and only the second result is stored.
        LinearLayout it2 = view.findViewById(R.id.question_option_cardView);
        Intrinsics.checkNotNullExpressionValue(it2, "itemView.findViewById(R.\u2026question_option_cardView)");
        RelativeLayout it3 = view.findViewById(R.id.poll_option_layout);
        Intrinsics.checkNotNullExpressionValue(it3, "itemView.findViewById(R.id.poll_option_layout)");
        this.pollOptionLayout = it3;
        LinearLayout it4 = view.findViewById(R.id.progress_bar_layout);
        Intrinsics.checkNotNullExpressionValue(it4, "itemView.findViewById(R.id.progress_bar_layout)");
        this.progressBarLayout = it4;
        LinearLayout it5 = view.findViewById(R.id.question_option_cardView);
        Intrinsics.checkNotNullExpressionValue(it5, "itemView.findViewById(R.\u2026question_option_cardView)");
        this.questionOptionCard = it5;
        // The ProgressBar and the text beside it are separate views. Binding code must set the
        // progress value and its text on its own, because nothing here links them.
        ProgressBar it6 = view.findViewById(R.id.single_opt_progress);
        Intrinsics.checkNotNullExpressionValue(it6, "itemView.findViewById(R.id.single_opt_progress)");
        this.singleOptProgress = it6;
        // Same id as questionOptionText, so questionOptionLabel is the very same TextView object.
        TextView it7 = view.findViewById(R.id.question_option_text);
        Intrinsics.checkNotNullExpressionValue(it7, "itemView.findViewById(R.id.question_option_text)");
        this.questionOptionLabel = it7;
        TextView it8 = view.findViewById(R.id.single_option_text_progress);
        Intrinsics.checkNotNullExpressionValue(it8, "itemView.findViewById(R.\u2026gle_option_text_progress)");
        this.singleOptionProgressText = it8;
        // From here down, the lookups whose results are not stored still require their ids in the
        // layout. Any view that should be changed at bind time needs a field added and assigned
        // here.
        TextView it9 = view.findViewById(R.id.single_option_text_percent);
        Intrinsics.checkNotNullExpressionValue(it9, "itemView.findViewById(R.\u2026ngle_option_text_percent)");
        CardView it10 = view.findViewById(R.id.user_answer_explanation);
        Intrinsics.checkNotNullExpressionValue(it10, "itemView.findViewById(R.\u2026.user_answer_explanation)");
        TextView it11 = view.findViewById(R.id.explanation_text);
        Intrinsics.checkNotNullExpressionValue(it11, "itemView.findViewById(R.id.explanation_text)");
        TextView it12 = view.findViewById(R.id.report_answer);
        Intrinsics.checkNotNullExpressionValue(it12, "itemView.findViewById(R.id.report_answer)");
        // The correct and wrong markers are two separate ImageViews, so binding sets the
        // visibility of each one on its own.
        ImageView it13 = view.findViewById(R.id.correct_option_poll_img);
        Intrinsics.checkNotNullExpressionValue(it13, "itemView.findViewById(R.\u2026.correct_option_poll_img)");
        this.correctOptionImage = it13;
        ImageView it14 = view.findViewById(R.id.wrong_option_poll_img);
        Intrinsics.checkNotNullExpressionValue(it14, "itemView.findViewById(R.id.wrong_option_poll_img)");
        this.wrongOptionImage = it14;
        ConstraintLayout it15 = view.findViewById(R.id.layout_option_inner);
        Intrinsics.checkNotNullExpressionValue(it15, "itemView.findViewById(R.id.layout_option_inner)");
        TextView it16 = view.findViewById(R.id.name_tv_profile);
        Intrinsics.checkNotNullExpressionValue(it16, "itemView.findViewById(R.id.name_tv_profile)");
        CircleImageView it17 = view.findViewById(R.id.profile_image_profile_option);
        Intrinsics.checkNotNullExpressionValue(it17, "itemView.findViewById(R.\u2026ile_image_profile_option)");
        ConstraintLayout it18 = view.findViewById(R.id.profile_image_layout_profile_option);
        Intrinsics.checkNotNullExpressionValue(it18, "itemView.findViewById(R.\u2026ge_layout_profile_option)");
    }
}
