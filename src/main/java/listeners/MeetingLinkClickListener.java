/*
 * A click listener for the session dialog. It chooses one of four outcomes from the link and the
 * session's state, or, in its back-arrow form, only closes the join sheet. The two public
 * constructors take the same five values in a different order and differ only in the sheetBack
 * flag they pass to the private one, so the argument order alone picks the behaviour. Each click
 * reads the activity's selectedDate, presenter and joinMeetingSheet at that moment, not when the
 * listener is built.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.data.model.SessionDetailData;
import com.belmetor.beltalix.track_calendar.TrackCalendarActivity;

import java.util.HashMap;
import java.util.Objects;

/**
 * The session dialog's class CTA (link first): with a link it offers the join sheet; an active
 * session without one asks for the link by email; a past one opens its recording. Built with the
 * activity first, it is the join sheet's back arrow and closes the sheet.
 */
public final class MeetingLinkClickListener implements View.OnClickListener {
    public final TrackCalendarActivity activity;
    public final SessionDetailData session;
    public final String meetingLink;
    public final String sessionName;
    public final String userEmail;
    /**
     * True only when built through the activity-first constructor; onClick then ignores every
     * other field.
     */
    public final boolean sheetBack;

    public MeetingLinkClickListener(String meetingLink, SessionDetailData session, TrackCalendarActivity activity,
                                    String sessionName, String userEmail) {
        this(activity, session, meetingLink, sessionName, userEmail, false);
    }

    public MeetingLinkClickListener(TrackCalendarActivity activity, SessionDetailData session, String meetingLink,
                                    String sessionName, String userEmail) {
        this(activity, session, meetingLink, sessionName, userEmail, true);
    }

    private MeetingLinkClickListener(TrackCalendarActivity activity, SessionDetailData session, String meetingLink,
                                     String sessionName, String userEmail, boolean sheetBack) {
        this.activity = activity;
        this.session = session;
        this.meetingLink = meetingLink;
        this.sessionName = sessionName;
        this.userEmail = userEmail;
        this.sheetBack = sheetBack;
    }

    @Override
    public void onClick(View view) {
        if (sheetBack) {
            if (activity.joinMeetingSheet != null) activity.joinMeetingSheet.dismiss();
            return;
        }
        // Both analytics branches send these same two properties; the join sheet and toast
        // branches log nothing here.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("session_name", sessionName);
        properties.put("selectedDate", activity.selectedDate);
        // An empty link counts as missing, so a blank link falls through to the state checks.
        if (meetingLink != null && meetingLink.length() != 0) {
            activity.showJoinMeetingSheet(meetingLink, sessionName, userEmail, session);
        } else if (Objects.equals(session.getState(), "active")) {
            // Objects.equals keeps a null state from throwing, and null simply counts as not
            // active. Example: link "", state "active" logs this event and asks the presenter to
            // email the link.
            DeeplinkNudgeManager.logEvent(activity, "CALENDAR_GET_LINK_ON_EMAIL", properties);
            activity.getCalendarPresenter().requestMeetingLink(sessionName, userEmail);
        } else if (session.getVideo_slug() != null && session.getVideo_slug().length() != 0) {
            // Reached only with no link and a state other than active; an empty slug counts as no
            // recording.
            DeeplinkNudgeManager.logEvent(activity, "CALENDAR_WATCH_RECORDING", properties);
            DeeplinkNudgeManager.openLink(activity, session.getVideo_slug());
        } else {
            // No link, not active and no video slug: only a short toast, with no event logged.
            Toast.makeText(activity, "The recording is not available yet", Toast.LENGTH_SHORT).show();
        }
    }
}
