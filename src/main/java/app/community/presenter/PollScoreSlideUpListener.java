/*
 * Listens to a slide-up animation on the poll screen. When the animation ends, it hides the score
 * view and shows the points text in its place; the start and repeat callbacks do nothing.
 */
package app.community.presenter;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;

public final class PollScoreSlideUpListener implements Animation.AnimationListener {
    public final CommunityMultiplePollActivity activity;

    /**
     * Both views are cast without a check, so both ids must
     * be in the layout.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        ((TextView) this.activity._$_findCachedViewById(R.id.multi_score_svg)).setVisibility(View.GONE);
        ((TextView) this.activity._$_findCachedViewById(R.id.multi_poll_point_txt)).setVisibility(View.VISIBLE);
    }

    /**
     * Nothing happens on repeat, so a repeating animation swaps the views only once, when it
     * finally ends.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public PollScoreSlideUpListener(CommunityMultiplePollActivity communityMultiplePollActivity) {
        this.activity = communityMultiplePollActivity;
    }
}
