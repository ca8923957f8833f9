/*
 * Opens a help chat prefilled with the session's details when the help button is clicked. It first
 * logs an analytics event built from the row's displayed status, name, link, date and time. It
 * then builds a message from the status pair and session name and URL-encodes it. Finally it
 * appends that text to the help link stored in the adapter's preferences and opens the result as a
 * deep link.
 */
package app.announcements.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Sessions;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;

import java.util.HashMap;

/**
 * Event listener for session help button click
 */
public final class SessionHelpListener implements View.OnClickListener {
    public final Sessions sessionCard;
    public final View parentView;
    public final SessionsAdapter screen;

    public SessionHelpListener(Sessions sessionCard, View parentView, SessionsAdapter screen) {
        this.sessionCard = sessionCard;
        this.parentView = parentView;
        this.screen = screen;
    }

    @Override
    public final void onClick(View it) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", sessionCard.getId());
        // The two status texts are joined with no separator, so texts "A" and "B" are logged as
        // "AB".
        map.put("session_status",
                "" + ((TextView) parentView.findViewById(R.id.session_status)).getText()
                + ((TextView) parentView.findViewById(R.id.session_status1)).getText());
        map.put("session_name", ((TextView) parentView.findViewById(R.id.session_name)).getText());
        map.put("session_link", ((TextView) parentView.findViewById(R.id.session_link)).getText());
        map.put("session_date", ((TextView) parentView.findViewById(R.id.session_date)).getText());
        map.put("session_time", ((TextView) parentView.findViewById(R.id.session_time)).getText());

        DeeplinkNudgeManager.INSTANCE.trackEvent(screen.activity, "SESSION_HELP_CLICKED", map);

        // The status pair and session name are wrapped in quotes, URL-encoded and appended to the
        // stored link. That link must already end ready to take message text.
        String message = "I need help with the following:\n'" + ((TextView) parentView.findViewById(R.id.session_status)).getText()
                + ((TextView) parentView.findViewById(R.id.session_status1)).getText() + " "
                + ((TextView) parentView.findViewById(R.id.session_name)).getText() + "'";
        // Uri.encode escapes the newline and spaces in the message, so the whole message is
        // appended to the link as one encoded piece.
        String link = ((AppPreferences) screen.presenter.getValue()).getSessionWhatsappLink() + Uri.encode(message);
        DeeplinkNudgeManager.INSTANCE.openDeepLink(screen.activity, link);
    }
}
