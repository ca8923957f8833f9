/*
 * Picks the useful emoji by locating its outline image inside rating_layout and passing it to the
 * activity's toggleRatingView with the label "Useful". A missing image makes the Kotlin null check
 * throw first.
 */
package app.subjective;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.subjective.SubjectiveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UsefulEmojiListener implements View.OnClickListener {
    public final SubjectiveActivity activity;

    public UsefulEmojiListener(SubjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubjectiveActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SimpleDraweeView emoji = (SimpleDraweeView)activity.findViewById(R.id.rating_layout).findViewById(R.id.useful_emoji_outline);
        Intrinsics.checkNotNullExpressionValue(emoji, "rating_layout.useful_emoji_outline");
        activity.toggleRatingView(emoji, "Useful");
    }
}
