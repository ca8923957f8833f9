/*
 * Handles the later choice in the session join popup. It logs an analytics event with the property
 * map built when the popup opened, then hides the popup without opening any link.
 */
package app.announcements;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.Announcements.AnnouncementsActivity;
import com.belmetor.beltalix.R;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

/**
 * Event listener for session join later button click
 */
public final class SessionJoinLaterListener implements View.OnClickListener {
    public final AnnouncementsActivity activity;
    public final HashMap<String, Object> hash;

    public SessionJoinLaterListener(AnnouncementsActivity activity, HashMap<String, Object> hash) {
        this.activity = activity;
        this.hash = hash;
    }

    @Override
    public final void onClick(View it) {
        // The event goes out before the popup is hidden and uses the same map the popup-opened
        // event used.
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "SESSION_JOIN_LATER_CLICKED", hash);
        ((CardView) activity._$_findCachedViewById(R.id.session_popup)).setVisibility(View.GONE);
    }
}
