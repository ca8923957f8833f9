/*
 * Measures the search tab and prepares the animations that move it. It stores the tab's height in
 * selectedTab, then builds a slide-up and a slide-down animation over that distance, each with its
 * listener and a 500 ms duration. Both animations are kept on the fragment for later use.
 */
package app.jobs.search;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;

public final class SearchLayoutSetupTask implements Runnable {
    public final JobSearchFragment fragment;

    public SearchLayoutSetupTask(JobSearchFragment jobSearchFragment) {
        this.fragment = jobSearchFragment;
    }

    @Override
    public final void run() {
        RelativeLayout layout = (RelativeLayout) fragment._$_findCachedViewById(R.id.search_layout_tab);
        int height;
        // If the tab view is not found, the height is 0, so both animations then leave the tab
        // where it is.
        if (layout != null) {
            height = layout.getHeight();
        } else {
            height = 0;
        }
        fragment.selectedTab = height;
        // Both animations move the tab by its own height.
        int offset = -height;

        Animation slideUp = new SlideUpAnimation(fragment, offset);
        fragment.slideUpAnimation = slideUp;
        slideUp.setAnimationListener(new SlideUpAnimationListener(fragment));
        slideUp.setDuration(500L);

        Animation slideDown = new SlideDownAnimation(fragment, offset);
        fragment.slideDownAnimation = slideDown;
        slideDown.setAnimationListener(new SlideDownAnimationListener(fragment));
        slideDown.setDuration(500L);
    }
}
