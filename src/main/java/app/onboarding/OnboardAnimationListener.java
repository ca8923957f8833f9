/*
 * Moves the onboarding flow on when a blink of the next button ends: it either completes
 * onboarding or turns to the next page. Which path runs depends on the activity's isTimerActive
 * flag, which the page-change listener sets once page index 2 is selected.
 */
package app.onboarding;

import android.content.Intent;
import android.view.animation.Animation;

import androidx.viewpager.widget.ViewPager;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.onboardingQuestions.OnboardQuestionActivity;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardAnimationListener implements Animation.AnimationListener {
    public final OnboardQuestionActivity activity;
    public final HashMap<String, Object> params;

    public OnboardAnimationListener(OnboardQuestionActivity activity, HashMap<String, Object> params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        OnboardQuestionActivity onboardActivity = this.activity;
        Intent intent;
        // Final page reached: log completion with the map passed from the click, store
        // app_first_open as true in the user preferences, and replace this screen with the
        // community post screen.
        if (onboardActivity.isTimerActive) {
            DeeplinkNudgeManager.INSTANCE.trackEvent(onboardActivity, "GAME_ONBOARDING_COMPLETE", this.params);
            AppPreferences preferences = this.activity.getUserPreferences();
            preferences.putValue(preferences.sharedPreferences, "app_first_open", Boolean.TRUE);
            // finish only schedules the close, so the startActivity call below still runs from
            // this activity.
            this.activity.finish();
            intent = new Intent(this.activity, CommunityPostActivity.class);
            this.activity.startActivity(intent);
        } else {
            ViewPager pager = (ViewPager) onboardActivity._$_findCachedViewById(com.belmetor.beltalix.R.id.onboardingViewPager);
            if (pager != null) {
                // Advances by one page with a smooth scroll; if the pager view is missing, nothing
                // happens.
                pager.setCurrentItem(((ViewPager) this.activity._$_findCachedViewById(com.belmetor.beltalix.R.id.onboardingViewPager)).getCurrentItem() + 1, true);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
