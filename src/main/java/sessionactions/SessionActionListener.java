/*
 * Click handler that logs and then opens the homework link of the session fixed at construction.
 */
package sessionactions;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.data.model.SessionDetailData;
import com.belmetor.beltalix.track_calendar.TrackCalendarActivity;

import java.util.HashMap;

/** Opens a session's homework. */
public final class SessionActionListener implements View.OnClickListener {
    public final TrackCalendarActivity activity;
    public final SessionDetailData session;
    public final int source;

    public SessionActionListener(TrackCalendarActivity activity, SessionDetailData session, int source) {
        this.activity = activity;
        this.session = session;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("session_name", session.getSession_name());
        // The same homework link is both logged and opened, whatever its value, null or empty
        // included.
        properties.put("link", session.getHomework_link());
        DeeplinkNudgeManager.logEvent(activity, "CALENDAR_HOMEWORK_CLICKED", properties);
        DeeplinkNudgeManager.openLink(activity, session.getHomework_link());
    }
}
