/*
 * Confirms the calendar introduction box: hides it, marks it done in preferences and logs its own
 * event with an empty property map.
 */
package onboarding;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;
import com.belmetor.beltalix.track_calendar.TrackCalendarActivity;

import java.util.HashMap;

/** "Got it" on the calendar's introduction box: the box goes and is not shown again. */
public final class GotItClickListener implements View.OnClickListener {
    public final TrackCalendarActivity activity;
    public final int source;

    public GotItClickListener(TrackCalendarActivity activity, int source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        activity.binding.introducingCalendarBox.setVisibility(View.GONE);
        AppPreferences prefs = activity.getPrefsUtil();
        // The same key, store and value as OnboardingCloseListener with which 0, so both ways of
        // leaving the box have the same effect on later visits.
        prefs.putValue(prefs.preferences, "CALENDAR_ONBOARDING", "box_done");
        DeeplinkNudgeManager.logEvent(activity, "CALENDAR_ONBOARDING_GOT_IT", new HashMap<String, Object>());
    }
}
