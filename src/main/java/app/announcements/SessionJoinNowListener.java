/*
 * Handles the join-now choice in the session join popup. It logs an analytics event with the
 * popup's shared property map, opens the stored meeting link as a deep link, and then hides the
 * popup.
 */
package app.announcements;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.Announcements.AnnouncementsActivity;
import com.belmetor.beltalix.R;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

/**
 * Event listener for session join now button click
 */
public final class SessionJoinNowListener implements View.OnClickListener {
    public final AnnouncementsActivity activity;
    public final HashMap<String, Object> hash;
    /**
     * Meeting link captured when the popup was opened; a click opens this stored value rather than
     * reading the session again.
     */
    public final String meetLink;

    public SessionJoinNowListener(AnnouncementsActivity activity, HashMap<String, Object> hash, String meetLink) {
        this.activity = activity;
        this.hash = hash;
        this.meetLink = meetLink;
    }

    @Override
    public final void onClick(View it) {
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "SESSION_JOIN_NOW_CLICKED", hash);
        DeeplinkNudgeManager.INSTANCE.openDeepLink(activity, meetLink);

        ((CardView) activity._$_findCachedViewById(R.id.session_popup)).setVisibility(View.GONE);
    }
}
