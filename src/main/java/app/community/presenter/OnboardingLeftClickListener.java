/*
 * Moves an onboarding pager back one page and logs the tap. From index 2 it moves to index 1 and
 * logs position 3, which is the page the tap came from, counted from one. On the first page, or
 * with a null pager, it stays put and logs position 1.
 */
package app.community.presenter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belmetor.beltalix.community.StartPostActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

public final class OnboardingLeftClickListener implements View.OnClickListener {

    public final ViewPager pager;

    public final StartPostActivity activity;

    @Override
    public final void onClick(View view) {
        ViewPager viewPager = this.pager;
        StartPostActivity activity = this.activity;
        int currentItem = 0;
        if (viewPager != null) {
            currentItem = viewPager.getCurrentItem();
        }
        // This guard keeps the index from going below 0.
        if (currentItem > 0 && viewPager != null) {
            viewPager.setCurrentItem(currentItem - 1);
        }
        HashMap<String, Object> eventAttributes = new HashMap<>();
        eventAttributes.put("position", Integer.valueOf(currentItem + 1));
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "COMMUNITY_ON_BOARDING_LEFT", eventAttributes);
    }

    public OnboardingLeftClickListener(ViewPager viewPager, StartPostActivity startPostActivity) {
        this.pager = viewPager;
        this.activity = startPostActivity;
    }
}
