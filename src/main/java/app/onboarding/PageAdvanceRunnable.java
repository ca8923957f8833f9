/*
 * Moves the onboarding pager on each time it runs, wrapping from index 2 back to 0.
 */
package app.onboarding;

import androidx.viewpager.widget.ViewPager;

import com.belmetor.beltalix.onboardingQuestions.OnboardQuestionActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PageAdvanceRunnable implements Runnable {
    public final OnboardQuestionActivity activity;

    @Override
    public void run() {
        ViewPager pager = (ViewPager) this.activity._$_findCachedViewById(com.belmetor.beltalix.R.id.onboardingViewPager);
        Integer currentItem = pager != null ? pager.getCurrentItem() : null;
        // Throws if the pager view is missing.
        Intrinsics.checkNotNull(currentItem);

        int current = currentItem.intValue();
        // from the last page the pager goes back to the first one
        int next = 0;
        if (current != 2) {
            OnboardQuestionActivity onboardActivity = this.activity;
            // The first run while isFirstStep is set keeps the current page and clears the flag.
            // For example, from page 0 it stays on 0, and the next run goes to 1.
            next = !onboardActivity.isFirstStep ? current + 1 : current;

            onboardActivity.isFirstStep = false;
        }

        pager = (ViewPager) this.activity._$_findCachedViewById(com.belmetor.beltalix.R.id.onboardingViewPager);
        if (pager != null) {
            pager.setCurrentItem(next, true);
        }

        Objects.requireNonNull(this.activity);
    }

    public PageAdvanceRunnable(OnboardQuestionActivity activity) {
        this.activity = activity;
    }
}
