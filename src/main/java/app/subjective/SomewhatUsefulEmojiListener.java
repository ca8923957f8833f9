/*
 * Picks the somewhat-useful emoji by finding its outline image inside rating_layout and handing it
 * to the activity's toggleRatingView with the label "Somewhat Useful". If the image is missing,
 * the Kotlin null check throws before the toggle runs.
 */
package app.subjective;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.subjective.SubjectiveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SomewhatUsefulEmojiListener implements View.OnClickListener {
    public final SubjectiveActivity activity;

    public SomewhatUsefulEmojiListener(SubjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubjectiveActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SimpleDraweeView emoji = (SimpleDraweeView)activity.findViewById(R.id.rating_layout).findViewById(R.id.somewhat_useful_emoji_outline);
        Intrinsics.checkNotNullExpressionValue(emoji, "rating_layout.somewhat_useful_emoji_outline");
        activity.toggleRatingView(emoji, "Somewhat Useful");
    }
}
