/*
 * Questions 1 to 6 map to Analytics, Operations, HR, Finance, Marketing and Sales, and each of
 * them logs its field with option NO and starts a slide-in on the first layout. Question 7,
 * Customer Support, logs without any animation and swaps the first layout for the second. After
 * the switch the shared IntRef is incremented. A DesignationAnimationListener, given that same
 * IntRef, the title view, both layouts and the activity, is then attached to the animation, so the
 * listener sees the new question number.
 */
package app.community.presenter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Handles a "NO" answer in the designation popup. Each click answers question question_no.element, logs
 * the matching field and advances the counter.
 */
public final class DesignationOptionClickListener implements View.OnClickListener {
    public final CommunityPostActivity designationActivity;
    /**
     * Holds the question number by reference, so the increment below is visible to every other
     * holder of this IntRef. Values outside 1 to 7 log nothing and are only incremented.
     */
    public final IntRef question_no;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final TextView titleView;

    public DesignationOptionClickListener(
            CommunityPostActivity designationActivity, IntRef question_no,
            ConstraintLayout firstLayout, ConstraintLayout secondLayout,
            TextView titleView
    ) {
        this.designationActivity = designationActivity;
        this.question_no = question_no;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleView = titleView;
    }

    @Override
    public final void onClick(View p0) {
        // A new animation is loaded on every click. It is started only for questions 1 to 6, and
        // only when firstLayout is present.
        Animation animation = AnimationUtils.loadAnimation(designationActivity, R.anim.slide_in_right);
        HashMap<String, Object> eventToLog = new HashMap<>();
        // Every case shares the ACTIVITY entry, and each case adds its own FIELD and OPTION
        // entries.
        eventToLog.put("ACTIVITY", CommunityPostActivity.class.getSimpleName());
        switch (question_no.element) {
            case 1:
                eventToLog.put("FIELD", "Analytics");
                eventToLog.put("OPTION", "NO");
                // The layout is null-checked, so the event is still logged when the layout is
                // absent.
                if (firstLayout != null) {
                    firstLayout.startAnimation(animation);
                }

                DeeplinkNudgeManager.INSTANCE.trackEvent(
                        designationActivity,
                        "DESIGNATION_POPUP_OPTION_CLICK",
                        eventToLog
                );
                break;
            case 2:
                eventToLog.put("FIELD", "Operations");
                eventToLog.put("OPTION", "NO");
                if (firstLayout != null) {
                    firstLayout.startAnimation(animation);
                }
                DeeplinkNudgeManager.INSTANCE.trackEvent(
                        designationActivity,
                        "DESIGNATION_POPUP_OPTION_CLICK",
                        eventToLog
                );
                break;
            case 3:
                eventToLog.put("FIELD", "HR");
                eventToLog.put("OPTION", "NO");
                if (firstLayout != null) {
                    firstLayout.startAnimation(animation);
                }
                DeeplinkNudgeManager.INSTANCE.trackEvent(
                        designationActivity,
                        "DESIGNATION_POPUP_OPTION_CLICK",
                        eventToLog
                );
                break;
            case 4:
                eventToLog.put("FIELD", "Finance");
                eventToLog.put("OPTION", "NO");
                if (firstLayout != null) {
                    firstLayout.startAnimation(animation);
                }
                DeeplinkNudgeManager.INSTANCE.trackEvent(
                        designationActivity,
                        "DESIGNATION_POPUP_OPTION_CLICK",
                        eventToLog
                );
                break;
            case 5:
                eventToLog.put("FIELD", "Marketing");
                eventToLog.put("OPTION", "NO");
                if (firstLayout != null) {
                    firstLayout.startAnimation(animation);
                }
                DeeplinkNudgeManager.INSTANCE.trackEvent(
                        designationActivity,
                        "DESIGNATION_POPUP_OPTION_CLICK",
                        eventToLog
                );
                break;

            case 6:
                eventToLog.put("FIELD", "Sales");
                eventToLog.put("OPTION", "NO");
                if (firstLayout != null) {
                    firstLayout.startAnimation(animation);
                }
                DeeplinkNudgeManager.INSTANCE.trackEvent(
                        designationActivity,
                        "DESIGNATION_POPUP_OPTION_CLICK",
                        eventToLog
                );
                break;
            case 7:
                // The last question starts no slide animation; its event is logged before the
                // layouts are swapped.
                eventToLog.put("FIELD", "Customer Support");
                eventToLog.put("OPTION", "NO");
                DeeplinkNudgeManager.INSTANCE.trackEvent(
                        designationActivity,
                        "DESIGNATION_POPUP_OPTION_CLICK",
                        eventToLog
                );

                // Hiding the first layout and showing the second is done only on question 7.
                if (firstLayout != null) {
                    firstLayout.setVisibility(View.GONE);
                }

                if (secondLayout != null) {
                    secondLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
        // For example, a click on question 3 leaves element at 4. After question 7 it becomes 8,
        // which no case matches, so later clicks only keep counting.
        question_no.element++;
        // startAnimation only schedules the animation for the view's next draw, so a listener
        // attached later in this same call is in time for its callbacks.
        animation.setAnimationListener(
                new DesignationAnimationListener(
                        question_no,
                        titleView,
                        firstLayout,
                        secondLayout,
                        designationActivity
                )
        );

    }
}
