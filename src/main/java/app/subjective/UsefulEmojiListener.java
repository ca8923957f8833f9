package app.subjective;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.subjective.SubjectiveActivity;

import n.q.c.k_2;

/**
 * Toggles the useful emoji inside the rating layout and passes "Useful" as the rating name.
 */
public final class UsefulEmojiListener implements View.OnClickListener {
    public final SubjectiveActivity activity;

    public UsefulEmojiListener(SubjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubjectiveActivity activity = this.activity;
        int code = SubjectiveActivity.defaultCode;
        k_2.g(activity, "this$0");
        SimpleDraweeView emoji = (SimpleDraweeView)activity._$_findCachedViewById(R.id.rating_layout).findViewById(R.id.useful_emoji_outline);
        k_2.f(emoji, "rating_layout.useful_emoji_outline");
        activity.toggleRatingView(emoji, "Useful");
    }
}
