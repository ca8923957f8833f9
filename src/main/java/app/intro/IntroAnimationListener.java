/*
 * Reacts to the end of an intro animation using the activity's lastPageReached flag. On the last
 * page it stores "app_first_open" as true in the session preferences and replaces the task with
 * the login screen. Otherwise it moves the intro pager forward one page with a smooth scroll.
 */
package app.intro;

import android.content.Intent;
import android.view.animation.Animation;

import androidx.viewpager.widget.ViewPager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.intro.IntroActivity;
import com.belmetor.beltalix.login.LoginActivity;

import app.prefs.AppPreferences;

public final class IntroAnimationListener implements Animation.AnimationListener {

    public final IntroActivity activity;

    public IntroAnimationListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (activity.lastPageReached) {
            AppPreferences session = activity.session.getValue();
            session.putValue(session.sharedPreferences, "app_first_open", Boolean.TRUE);
            Intent intent = new Intent(activity, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from login cannot
            // return to the intro.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        } else {
            ViewPager pager = (ViewPager) activity._$_findCachedViewById(R.id.onboardingViewPager);
            if (pager != null) {
                // Moves to the current index plus one, so page 1 goes to page 2, animated. The
                // null check skips this when the pager view is not found.
                pager.setCurrentItem(((ViewPager) activity._$_findCachedViewById(R.id.onboardingViewPager))
                        .getCurrentItem() + 1, true);
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
