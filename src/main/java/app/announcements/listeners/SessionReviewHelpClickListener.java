/*
 * Handles taps on the help icon of a completed session card. It builds an analytics map with the
 * session id, the session name and a status text, and logs SESSION_REVIEW_HELP_CLICKED through the
 * adapter's activity. It then opens a link made from the stored session link in AppPreferences
 * plus an encoded help message that names the session.
 */
package app.announcements.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Sessions;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;
import app.view.helpers.ViewHelpersKt;

import java.util.HashMap;

public final class SessionReviewHelpClickListener implements View.OnClickListener {
    public final Sessions session;
    public final View parentView;
    public final SessionsAdapter adapter;

    public SessionReviewHelpClickListener(Sessions session, View parentView, SessionsAdapter adapter) {
        this.session = session;
        this.parentView = parentView;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        Sessions sessionCard = this.session;
        View parentView = this.parentView;
        SessionsAdapter adapter = this.adapter;
        HashMap param = ViewHelpersKt.newEmptySessionMap(sessionCard, "$sessionCard", parentView, "$parentView", adapter, "this$0");
        param.put("session_id", sessionCard.getId());
        // The session name is read from the completed-section title, and the message below reads
        // the same title.
        param.put("session_name",
                ((TextView) ViewHelpersKt.putTextAndFindView((TextView) parentView.findViewById(R.id.session_review), param,
                        "session_status", parentView, R.id.session_name_rv)).getText());
        DeeplinkNudgeManager.INSTANCE.trackEvent(adapter.activity, "SESSION_REVIEW_HELP_CLICKED", param);
        String message = "I need help with the following:\n'Review Your Session "
                + ((TextView) parentView.findViewById(R.id.session_name_rv)).getText() + "'";
        // The message is URL-encoded and appended to the stored session link, after the
        // event has been tracked.
        DeeplinkNudgeManager.INSTANCE.openDeepLink(adapter.activity,
                ((AppPreferences) adapter.presenter.getValue()).getSessionWhatsappLink() + Uri.encode(message));
    }
}
