/*
 * Advances the ViewPager held in the shared Ref by one page, then reposts itself on the activity's
 * handler, so it keeps running until the activity removes its callbacks or sets the handler field
 * to null.
 */
package com.belmetor.beltalix.liveJobs;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

/** Moves the onboarding pager one page on every 2.5 seconds, back to the first page after the fourth. */
final class AutoScrollTask implements Runnable {
    private final Ref.ObjectRef<ViewPager> pagerHolder;
    private final LiveJobsActivity activity;

    AutoScrollTask(Ref.ObjectRef<ViewPager> pagerHolder, LiveJobsActivity activity) {
        this.pagerHolder = pagerHolder;
        this.activity = activity;
    }

    @Override
    public void run() {
        Integer pagerItem = pagerHolder.element != null ? pagerHolder.element.getCurrentItem() : null;
        // A missing pager gives a null item here, and checkNotNull throws.
        Intrinsics.checkNotNull(pagerItem);
        int currentItem = pagerItem;
        int next;
        if (currentItem == 3) {
            next = 0;
        } else {
            // A set skipNextAdvance holds the page once and is then cleared, so starting on page 0
            // successive runs show 0, 0, 1, 2, 3, 0.
            next = activity.skipNextAdvance ? currentItem : currentItem + 1;
            activity.skipNextAdvance = false;
        }
        pagerHolder.element.setCurrentItem(next, true);
        Handler h = activity.handler;
        if (h != null) {
            h.postDelayed(this, 2500L);
        }
    }
}
