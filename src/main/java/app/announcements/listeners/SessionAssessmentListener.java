/*
 * Opens a session's assessment link when clicked, after logging an analytics event. The event
 * reads status and name from the row's review text views (session_review and session_name_rv)
 * rather than the meeting-row fields, and carries the assessment link itself.
 */
package app.announcements.listeners;

import android.view.View;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Sessions;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

/**
 * Event listener for session assessment links
 */
public final class SessionAssessmentListener implements View.OnClickListener {
    public final Sessions sessionCard;
    public final View parentView;
    public final SessionsAdapter screen;

    public SessionAssessmentListener(Sessions sessionCard, View parentView, SessionsAdapter screen) {
        this.sessionCard = sessionCard;
        this.parentView = parentView;
        this.screen = screen;
    }

    @Override
    public final void onClick(View it) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", sessionCard.getId());
        map.put("session_status", ((TextView) parentView.findViewById(R.id.session_review)).getText());
        map.put("session_name", ((TextView) parentView.findViewById(R.id.session_name_rv)).getText());
        map.put("session_assessment", sessionCard.getAssessment());
        // The same assessment value is both logged as a property and opened as the deep link.
        DeeplinkNudgeManager.INSTANCE.trackEvent(screen.activity, "SESSION_ASSESSMENT_CLICKED", map);
        DeeplinkNudgeManager.INSTANCE.openDeepLink(screen.activity, sessionCard.getAssessment());
    }
}
