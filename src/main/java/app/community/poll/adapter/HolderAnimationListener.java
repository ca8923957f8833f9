/*
 * Animation listener that chains animations on a streak holder's fire icon: when one animation
 * ends, it starts whatever animation nextAnimation holds at that moment. The reference wrapper
 * lets the caller assign the next animation after this listener is built.
 */
package app.community.poll.adapter;

import android.view.animation.Animation;

import app.community.holder.StreakHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class HolderAnimationListener implements Animation.AnimationListener {
    public final StreakHolder binder;
    public final ObjectRef<Animation> nextAnimation;

    public HolderAnimationListener(StreakHolder binder, ObjectRef<Animation> nextAnimation) {
        this.binder = binder;
        this.nextAnimation = nextAnimation;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        StreakHolder streakHolder = binder;
        // A null holder throws an uninitialized-property exception naming holders instead of
        // starting anything.
        if (streakHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("holders");
            throw null;
        }
        streakHolder.fireAchievedIcon.startAnimation(nextAnimation.element);
    }
}
