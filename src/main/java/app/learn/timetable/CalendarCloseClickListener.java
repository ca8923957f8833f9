/*
 * Click handler that folds the timetable's full calendar back into the top date strip and records
 * an analytics event. The activity is used to look up its two cached layouts and as the context
 * for logging.
 */
package app.learn.timetable;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.learn.timetable.TimeTableActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class CalendarCloseClickListener implements View.OnClickListener {
    public final TimeTableActivity activity;

    public CalendarCloseClickListener(TimeTableActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the calendar (GONE) and shows the top date strip again (VISIBLE).
     * CalendarOpenClickListener does the reverse.
     */
    @Override
    public final void onClick(View view) {
        ((ConstraintLayout) activity._$_findCachedViewById(R.id.constraint_layout_top_date)).setVisibility(View.VISIBLE);
        ((ConstraintLayout) activity._$_findCachedViewById(R.id.constraint_layout_calendar)).setVisibility(View.GONE);
        // The event is logged only after both visibility changes, with an empty property map.
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "CLOSE_TIMETABLE_CALENDAR", new HashMap<>());
    }
}
