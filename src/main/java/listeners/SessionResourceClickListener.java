/*
 * Opens one of two links of a session and logs it; which selects both the link and the event name,
 * so they always agree.
 */
package listeners;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.data.model.SessionDetailData;
import com.belmetor.beltalix.track_calendar.TrackCalendarActivity;

import java.util.HashMap;

/** Opens a session's material: 0 its assessment, 1 its pre-session reading. */
public final class SessionResourceClickListener implements View.OnClickListener {
    public final TrackCalendarActivity activity;
    public final SessionDetailData session;
    public final int which;

    public SessionResourceClickListener(TrackCalendarActivity activity, SessionDetailData session, int which) {
        this.activity = activity;
        this.session = session;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // Any which other than 0 means the pre-session link. The session is read at click time,
        // and the link is logged and handed to openLink as it is, even when null or empty.
        String link = which == 0 ? session.getAssessment_link() : session.getPre_session_link();
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("session_name", session.getSession_name());
        properties.put("link", link);
        DeeplinkNudgeManager.logEvent(activity, which == 0 ? "CALENDAR_ASSESSMENT_CLICKED" : "CALENDAR_PRE_SESSION_CLICKED", properties);
        DeeplinkNudgeManager.openLink(activity, link);
    }
}
