/*
 * Click handler built with a session's details. On click it records a join event, closes any open
 * join sheet and session dialog on the activity, then opens the meeting link through
 * DeeplinkNudgeManager.
 */
package dialogactions;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.track_calendar.TrackCalendarActivity;

import java.util.HashMap;

/** The join sheet's button: opens the class link and closes the sheet and the session dialog. */
public final class GetLinkListener implements View.OnClickListener {
    /**
     * Held by reference, not copied, so keys the caller adds after construction still go out with
     * the event.
     */
    public final HashMap<String, Object> eventProperties;
    public final TrackCalendarActivity activity;
    public final String sessionName;
    public final String meetingLink;
    public final String userEmail;
    public final int source;

    public GetLinkListener(HashMap<String, Object> eventProperties, TrackCalendarActivity activity, String sessionName,
                           String meetingLink, String userEmail, int source) {
        this.eventProperties = eventProperties;
        this.activity = activity;
        this.sessionName = sessionName;
        this.meetingLink = meetingLink;
        this.userEmail = userEmail;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        DeeplinkNudgeManager.logEvent(activity, "CALENDAR_JOIN_MEETING_CLICKED", eventProperties);
        // Either dialog may be absent; each is dismissed only when its field is non-null.
        if (activity.joinMeetingSheet != null) activity.joinMeetingSheet.dismiss();
        if (activity.sessionDialog != null) activity.sessionDialog.dismiss();
        DeeplinkNudgeManager.openLink(activity, meetingLink);
    }
}
