/*
 * Updates the fragment's flags around the slide-down animation. isFilterOpen is true only while
 * the animation runs. isLoading stays false and isTabHidden stays true at both start and end, and
 * each transition is logged.
 */
package app.jobs.search;

import android.util.Log;
import android.view.animation.Animation;

public final class SlideDownAnimationListener implements Animation.AnimationListener {
    public final JobSearchFragment fragment;

    public SlideDownAnimationListener(JobSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // At the end, only isFilterOpen changes from the start state; the other two flags are set
        // again to the same values.
        this.fragment.isFilterOpen = false;
        this.fragment.isLoading = false;
        this.fragment.isTabHidden = true;
        Log.d("ANIMATION_SLIDE_DOWN", "END");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.fragment.isFilterOpen = true;
        this.fragment.isLoading = false;
        this.fragment.isTabHidden = true;
        Log.d("ANIMATION_SLIDE_DOWN", "Start");
    }

}
