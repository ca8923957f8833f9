/*
 * Handles a click on the meeting link of a session that has ended. Instead of opening anything, it
 * shows a short toast saying the session has ended. It then logs the same meeting-link analytics
 * event name that SessionMeetingListener uses, with fields read from the row's displayed text.
 */
package app.announcements.listeners;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Sessions;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

/**
 * Event listener for past session meeting links
 */
public final class SessionEndedListener implements View.OnClickListener {
    public final SessionsAdapter screen;
    public final Sessions sessionCard;
    public final View parentView;

    public SessionEndedListener(SessionsAdapter screen, Sessions sessionCard, View parentView) {
        this.screen = screen;
        this.sessionCard = sessionCard;
        this.parentView = parentView;
    }

    @Override
    public final void onClick(View it) {
        Toast.makeText(screen.activity, "This Session Has Ended", Toast.LENGTH_SHORT).show();

        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", sessionCard.getId());
        // The status is the two status text views joined with nothing between them; the leading
        // empty string makes the concatenation a String even though getText returns a
        // CharSequence.
        map.put("session_status",
                "" + ((TextView) parentView.findViewById(R.id.session_status)).getText()
                + ((TextView) parentView.findViewById(R.id.session_status1)).getText());
        map.put("session_name", ((TextView) parentView.findViewById(R.id.session_name)).getText());
        map.put("session_link", ((TextView) parentView.findViewById(R.id.session_link)).getText());
        map.put("session_date", ((TextView) parentView.findViewById(R.id.session_date)).getText());
        map.put("session_time", ((TextView) parentView.findViewById(R.id.session_time)).getText());

        DeeplinkNudgeManager.INSTANCE.trackEvent(screen.activity, "SESSION_MEETING_LINK_CLICKED", map);
    }
}
