/*
 * Keeps the onboarding activity in step with the pager. Selecting page index 2 turns on
 * isTimerActive, and nothing here turns it off, so it stays on even if the user scrolls back.
 */
package app.onboarding;

import androidx.viewpager.widget.ViewPager;

import com.belmetor.beltalix.onboardingQuestions.OnboardQuestionActivity;

public final class OnboardPageChangeListener implements ViewPager.OnPageChangeListener {
    public final OnboardQuestionActivity activity;

    public OnboardPageChangeListener(OnboardQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 2) {
            OnboardQuestionActivity onboardActivity = this.activity;
            onboardActivity.isTimerActive = true;
        }
        // Runs for every selected page, including index 2 after the flag has been set.
        activity.setupNextButton();
    }

}
