package com.belmetor.beltalix.liveJobs;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener that ignores every callback.
 */
final class NoOpPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Registered on the onboarding pager in showOnboardingDialog.
     */
    @Override public void onPageScrolled(int arg0, float arg1, int arg2) { /* no-op */ }
    @Override public void onPageSelected(int arg0) { /* no-op */ }
    @Override public void onPageScrollStateChanged(int arg0) { /* no-op */ }
}
