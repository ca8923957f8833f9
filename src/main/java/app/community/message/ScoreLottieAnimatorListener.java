/*
 * Animator listener for the poll score Lottie view that detaches itself from that view when the
 * animation ends or is cancelled, so each registration fires at most once. On end, it hides the
 * view. If the pending flag is set, it also clears the flag and calls setScrollState(true,
 * points). It then starts a LongButtonRevealTimer that reveals the button 1.5 seconds later. A
 * cancel only detaches and hides, leaving the flag and scroll state unchanged.
 */
package app.community.message;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Animation;

import com.airbnb.lottie.LottieAnimationView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ScoreLottieAnimatorListener implements Animator.AnimatorListener {
    public final CommunityUserMessageActivity activity;
    public final BooleanRef pendingFlag;
    public final int points;
    public final ObjectRef<Animation> animation;

    public ScoreLottieAnimatorListener(CommunityUserMessageActivity activity, BooleanRef pendingFlag, int points, ObjectRef<Animation> animation) {
        this.activity = activity;
        this.pendingFlag = pendingFlag;
        this.points = points;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        ((LottieAnimationView)this.activity.findViewById(R.id.connection_lottie_animation_community_activity_polls_score)).removeAnimatorListener(this);
        ((LottieAnimationView)this.activity.findViewById(R.id.connection_lottie_animation_community_activity_polls_score)).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        ((LottieAnimationView)this.activity.findViewById(R.id.connection_lottie_animation_community_activity_polls_score)).removeAnimatorListener(this);
        ((LottieAnimationView)this.activity.findViewById(R.id.connection_lottie_animation_community_activity_polls_score)).setVisibility(View.GONE);
        // Example: with the flag true and points 10, the end clears the flag and calls
        // setScrollState(true, 10). With the flag already false, only the hide and the timer
        // happen.
        if (this.pendingFlag.element) {
            this.pendingFlag.element = false;
            this.activity.setScrollState(true, this.points);
        }

        (new LongButtonRevealTimer(this.activity, this.animation)).start();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }
}
