/*
 * Reveals a layout after a one-second delay: the countdown and the tick interval are both 1000 ms,
 * ticks do nothing, and onFinish makes the layout visible and plays fade_in on it. The layout is
 * read from its Ref only at finish time, a null element is left alone, and nothing happens until
 * start() is called.
 */
package com.belmetor.beltalix.liveJobs;

import android.os.CountDownTimer;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Ref;

final class FadeInTimer extends CountDownTimer {
    private final Ref.ObjectRef<RelativeLayout> layoutHolder;
    private final LiveJobsActivity activity;

    FadeInTimer(Ref.ObjectRef<RelativeLayout> layoutHolder, LiveJobsActivity activity) {
        super(1000L, 1000L);
        this.layoutHolder = layoutHolder;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) { /* no-op */ }

    @Override
    public void onFinish() {
        if (layoutHolder.element != null) {
            layoutHolder.element.setVisibility(android.view.View.VISIBLE);
        }
        if (layoutHolder.element != null) {
            layoutHolder.element.startAnimation(
                    AnimationUtils.loadAnimation(activity, R.anim.fade_in)
            );
        }
    }
}
