/*
 * Stores the formatted day as the activity's selected date before asking the calendar presenter
 * for that day's meetings, and logs the change on the way.
 */
package listeners;

import android.widget.CalendarView;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.track_calendar.TrackCalendarActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

/** A day picked on the calendar: its sessions are loaded and the heading names it ("Today" or "5 Nov"). */
public final class DateChangeListener implements CalendarView.OnDateChangeListener {
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    public final TrackCalendarActivity activity;
    public final HashMap<String, Object> eventProperties;
    public final SimpleDateFormat format;

    public DateChangeListener(TrackCalendarActivity activity, HashMap<String, Object> eventProperties, SimpleDateFormat format) {
        this.activity = activity;
        this.eventProperties = eventProperties;
        this.format = format;
    }

    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        Calendar day = Calendar.getInstance();
        // Months arrive counted from zero, as Calendar.set expects, so month indexes MONTHS
        // directly: month 0 and day 31 give "31 Jan". The time of day stays the current one.
        day.set(year, month, dayOfMonth);
        String date = format.format(day.getTime());
        activity.selectedDate = date;
        // "Today" is detected by comparing formatted strings, so todayDate must use the same
        // pattern as format.
        activity.binding.calendarTopHeading.setText(date.equals(activity.todayDate) ? "Today" : dayOfMonth + " " + MONTHS[month]);
        // Overwrites the previous selectedDate key in the shared map before logging.
        eventProperties.put("selectedDate", date);
        DeeplinkNudgeManager.logEvent(activity, "CALENDAR_DATE_CHANGED", eventProperties);
        activity.getCalendarPresenter().loadMeetings(date);
    }
}
