/*
 * Cleans up after the Lottie score animation on the poll activity. On either end or cancel it
 * detaches itself from the Lottie view and hides that view. If the shared pending flag is set, it
 * clears the flag and calls onHiFiveStatusChanged(true, position) for the stored position.
 */
package app.community.presenter;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;

import kotlin.jvm.internal.Ref;

public final class PollScoreAnimatorListener implements Animator.AnimatorListener {
    public final CommunityMultiplePollActivity activity;
    /**
     * Shared with the caller; it lets end and cancel together report the hi-five change at most
     * once.
     */
    public final Ref.BooleanRef pendingFlag;
    /**
     * Passed unchanged to onHiFiveStatusChanged.
     */
    public final int position;
    @Override
    public void onAnimationCancel(Animator animator) {
        ((LottieAnimationView) this.activity._$_findCachedViewById(R.id.multi_lottie_animation_community_activity_polls_score)).removeAnimatorListener(this);
        ((LottieAnimationView) this.activity._$_findCachedViewById(R.id.multi_lottie_animation_community_activity_polls_score)).setVisibility(View.GONE);
        // The flag is cleared before the call, so an onAnimationEnd that follows a cancel finds it
        // false and does not notify a second time.
        if (this.pendingFlag.element) {
            this.pendingFlag.element = false;
            this.activity.onHiFiveStatusChanged(true, this.position);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ((LottieAnimationView) this.activity._$_findCachedViewById(R.id.multi_lottie_animation_community_activity_polls_score)).removeAnimatorListener(this);
        ((LottieAnimationView) this.activity._$_findCachedViewById(R.id.multi_lottie_animation_community_activity_polls_score)).setVisibility(View.GONE);
        // Same guard as in onAnimationCancel; whichever callback runs first does the notification.
        if (this.pendingFlag.element) {
            this.pendingFlag.element = false;
            this.activity.onHiFiveStatusChanged(true, this.position);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    public PollScoreAnimatorListener(CommunityMultiplePollActivity communityMultiplePollActivity, Ref.BooleanRef pendingFlag, int position) {
        this.activity = communityMultiplePollActivity;
        this.pendingFlag = pendingFlag;
        this.position = position;
    }
}
