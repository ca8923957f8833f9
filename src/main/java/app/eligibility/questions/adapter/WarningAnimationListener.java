/*
 * Animation listener that NoClickListener attaches to the no-button shake. Each of its three
 * callbacks only checks that the animation is not null and takes no other action.
 */
package app.eligibility.questions.adapter;

import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final class WarningAnimationListener implements Animation.AnimationListener {
    public final  EligibilityQuestionAdapter adapter;
    public final  int position;
    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public WarningAnimationListener(EligibilityQuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
