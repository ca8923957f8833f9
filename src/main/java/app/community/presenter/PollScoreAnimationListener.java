/*
 * Chains two animations on the poll score screen. When the animation this listener is attached to
 * ends, the stored animation is started on the multi_score_svg text view. The start and repeat
 * callbacks do nothing.
 */
package app.community.presenter;

import android.view.animation.Animation;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;

public final class PollScoreAnimationListener implements Animation.AnimationListener {
    public final CommunityMultiplePollActivity activity;
    /**
     * Started on the score text view each time the first animation ends.
     */
    public final Animation animation;
    @Override
    public void onAnimationEnd(Animation p) {
        ((TextView)this.activity._$_findCachedViewById(R.id.multi_score_svg)).startAnimation(this.animation);
    }

    @Override
    public void onAnimationRepeat(Animation p) {
    }

    @Override
    public void onAnimationStart(Animation p) {
    }

    public PollScoreAnimationListener(CommunityMultiplePollActivity communityMultiplePollActivity, Animation animation) {
        this.activity = communityMultiplePollActivity;
        this.animation = animation;
    }
}
