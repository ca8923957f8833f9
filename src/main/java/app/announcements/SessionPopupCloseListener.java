/*
 * Handles the close icon of the session join popup. It logs a popup-closed analytics event with
 * the map built when the popup opened, then hides the popup card.
 */
package app.announcements;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.Announcements.AnnouncementsActivity;
import com.belmetor.beltalix.R;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

/**
 * Event listener for session popup close button click
 */
public final class SessionPopupCloseListener implements View.OnClickListener {
    public final AnnouncementsActivity activity;
    /**
     * The same map instance is handed to the join-now and join-later listeners, so all popup
     * events carry the same session id, time label and link.
     */
    public final HashMap<String, Object> hash;

    public SessionPopupCloseListener(AnnouncementsActivity activity, HashMap<String, Object> hash) {
        this.activity = activity;
        this.hash = hash;
    }

    @Override
    public final void onClick(View it) {
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "SESSION_JOIN_POPUP_CLOSED", hash);
        ((CardView) activity._$_findCachedViewById(R.id.session_popup)).setVisibility(View.GONE);
    }
}
