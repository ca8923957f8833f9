/*
 * Moves an onboarding ViewPager forward one page per tap and logs each tap with a position number.
 */
package app.community.presenter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.StartPostActivity;

import java.util.HashMap;

public final class OnboardingNextClickListener implements View.OnClickListener {
    public final ViewPager viewPager;
    public final StartPostActivity activity;

    public OnboardingNextClickListener(ViewPager viewPager, StartPostActivity activity) {
        this.viewPager = viewPager;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int currentItem;
        // A missing pager is treated as page 0, so the event is still logged.
        if (this.viewPager != null) {
            currentItem = this.viewPager.getCurrentItem();
        } else {
            currentItem = 0;
        }
        // the last onboarding page has index 2
        if (currentItem < 2 && this.viewPager != null) {
            // On the last page nothing moves, but the tap is still logged.
            this.viewPager.setCurrentItem(currentItem + 1);
        }
        HashMap<String, Object> map = new HashMap<>();
        // The logged position is the old index plus one: from page 0 it logs 1, and on the last
        // page it logs 3 even though the pager stays put.
        currentItem++;
        map.put("position", currentItem);
        DeeplinkNudgeManager.INSTANCE.logEvent(this.activity, "COMMUNITY_ON_BOARDING_RIGHT", map);
    }
}
