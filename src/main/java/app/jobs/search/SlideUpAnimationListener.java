/*
 * Updates the fragment's flags around the slide-up animation. isFilterOpen is true only while it
 * runs. isLoading stays true and isTabHidden stays false at both start and end, and each
 * transition is logged.
 */
package app.jobs.search;

import android.util.Log;
import android.view.animation.Animation;

public final class SlideUpAnimationListener implements Animation.AnimationListener {
    public final JobSearchFragment fragment;

    public SlideUpAnimationListener(JobSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only isFilterOpen differs from the start state here; isLoading and isTabHidden keep
        // their values.
        this.fragment.isFilterOpen = false;
        this.fragment.isLoading = true;
        this.fragment.isTabHidden = false;
        Log.d("ANIMATION_SLIDE_UP", "END");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.fragment.isFilterOpen = true;
        this.fragment.isLoading = true;
        this.fragment.isTabHidden = false;
        Log.d("ANIMATION_SLIDE_UP", "Start");
    }

}
