/*
 * Handles the close icons of the calendar's two onboarding hints, choosing by the which value
 * fixed at construction; both send the activity's selectedDate with their event.
 */
package listeners;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;
import com.belmetor.beltalix.track_calendar.TrackCalendarActivity;

import java.util.HashMap;

/**
 * Closes the calendar's onboarding: 0 the introduction box (not shown again), 1 the list tooltip.
 */
public final class OnboardingCloseListener implements View.OnClickListener {
    public final TrackCalendarActivity activity;
    public final int which;

    public OnboardingCloseListener(TrackCalendarActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("selectedDate", activity.selectedDate);
        // Any value other than 0 takes the tooltip branch, which stores nothing. The box branch
        // writes the same key, store and value as the Got it button, so closing the box and
        // confirming it leave the same mark.
        if (which == 0) {
            activity.binding.introducingCalendarBox.setVisibility(View.GONE);
            AppPreferences prefs = activity.getPrefsUtil();
            prefs.putValue(prefs.preferences, "CALENDAR_ONBOARDING", "box_done");
            DeeplinkNudgeManager.logEvent(activity, "CALENDAR_ONBOARDING_BOX_CLOSED", properties);
        } else {
            activity.binding.introducingCalendarTooltip.setVisibility(View.GONE);
            DeeplinkNudgeManager.logEvent(activity, "CALENDAR_TOOLTIP_CLOSED", properties);
        }
    }
}
