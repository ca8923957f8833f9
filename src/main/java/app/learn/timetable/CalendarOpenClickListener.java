/*
 * Click handler that expands the timetable's full calendar in place of the top date strip and
 * records an analytics event. The activity is used to look up its two cached layouts and as the
 * context for logging.
 */
package app.learn.timetable;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.learn.timetable.TimeTableActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class CalendarOpenClickListener implements View.OnClickListener {
    public final TimeTableActivity activity;

    public CalendarOpenClickListener(TimeTableActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the top date strip (GONE) and shows the calendar (VISIBLE).
     * CalendarCloseClickListener does the reverse.
     */
    @Override
    public final void onClick(View view) {
        ((ConstraintLayout) activity._$_findCachedViewById(R.id.constraint_layout_top_date)).setVisibility(View.GONE);
        ((ConstraintLayout) activity._$_findCachedViewById(R.id.constraint_layout_calendar)).setVisibility(View.VISIBLE);
        // The event is logged only after both visibility changes, with an empty property map.
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "OPEN_TIMETABLE_CALENDAR", new HashMap<>());
    }
}
