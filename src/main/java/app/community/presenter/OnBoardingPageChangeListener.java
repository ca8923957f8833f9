/*
 * Keeps the left and right arrows of the onboarding dialog in StartPostActivity in step with the
 * ViewPager's page and tracks page views. Both callbacks apply the same rules: position 0 hides
 * the left arrow, position 2 hides the right arrow, and any other position shows that arrow. Each
 * call then logs COMMUNITY_ON_BOARDING_PAGE with a 1-based position, typed "swipe" from
 * onPageScrolled and "select" from onPageSelected. A null onboardingDialog leaves the arrows
 * untouched, but the event is still logged.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.StartPostActivity;
import com.razorpay.R;

import java.util.HashMap;

public final class OnBoardingPageChangeListener implements ViewPager.OnPageChangeListener {
    public final StartPostActivity activity;

    public OnBoardingPageChangeListener(StartPostActivity startPostActivity) {
        this.activity = startPostActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ImageView rightArrow = null;
        // Position 0 is the first page, so there is nothing to go back to.
        if (position == 0) {
            Dialog dialog = this.activity.onboardingDialog;
            ImageView leftArrow = dialog != null ? (ImageView) dialog.findViewById(R.id.left) : null;
            if (leftArrow != null) {
                leftArrow.setVisibility(View.GONE);
            }
        } else {
            Dialog dialog = this.activity.onboardingDialog;
            ImageView leftArrow = dialog != null ? (ImageView) dialog.findViewById(R.id.left) : null;
            if (leftArrow != null) {
                leftArrow.setVisibility(View.VISIBLE);
            }
        }
        // Position 2 is treated as the last page; e.g. position 1 shows both arrows, while
        // position 2 shows only the left one.
        if (position == 2) {
            Dialog dialog = this.activity.onboardingDialog;
            if (dialog != null) {
                rightArrow = (ImageView) dialog.findViewById(R.id.right);
            }
            if (rightArrow != null) {
                rightArrow.setVisibility(View.GONE);
            }
        } else {
            Dialog dialog = this.activity.onboardingDialog;
            if (dialog != null) {
                rightArrow = (ImageView) dialog.findViewById(R.id.right);
            }
            if (rightArrow != null) {
                rightArrow.setVisibility(View.VISIBLE);
            }
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        // Position is stored 1-based: page index 0 is logged as 1.
        hashMap.put("position", Integer.valueOf(position + 1));
        hashMap.put("type", "swipe");
        // ViewPager calls onPageScrolled repeatedly while a page moves, so one drag can log
        // several swipe events.
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "COMMUNITY_ON_BOARDING_PAGE", hashMap);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // rightArrow starts null and is only set when the dialog exists, so a missing dialog skips
        // the visibility change.
        ImageView rightArrow = null;
        if (position == 0) {
            Dialog dialog = this.activity.onboardingDialog;
            ImageView leftArrow = dialog != null ? (ImageView) dialog.findViewById(R.id.left) : null;
            if (leftArrow != null) {
                leftArrow.setVisibility(View.GONE);
            }
        } else {
            Dialog dialog = this.activity.onboardingDialog;
            ImageView leftArrow = dialog != null ? (ImageView) dialog.findViewById(R.id.left) : null;
            if (leftArrow != null) {
                leftArrow.setVisibility(View.VISIBLE);
            }
        }
        if (position == 2) {
            Dialog dialog = this.activity.onboardingDialog;
            if (dialog != null) {
                rightArrow = (ImageView) dialog.findViewById(R.id.right);
            }
            if (rightArrow != null) {
                rightArrow.setVisibility(View.GONE);
            }
        } else {
            Dialog dialog = this.activity.onboardingDialog;
            if (dialog != null) {
                rightArrow = (ImageView) dialog.findViewById(R.id.right);
            }
            if (rightArrow != null) {
                rightArrow.setVisibility(View.VISIBLE);
            }
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("position", Integer.valueOf(position + 1));
        // ViewPager calls onPageSelected once per newly selected page, so these select events are
        // not repeated during a drag.
        hashMap.put("type", "select");
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "COMMUNITY_ON_BOARDING_PAGE", hashMap);
    }
}
