/*
 * Switches the announcements screen to its general tab when clicked. It restyles the two tab
 * buttons and shows the session list, while hiding the announcement list, the scroll view and the
 * no-data screen. It then clears the general dot and shows the no-session screen when the activity
 * holds no sessions. Last, it records an analytics event. All views are found through the
 * activity's cached finder, so the activity's layout must already be inflated when a click
 * arrives.
 */
package app.announcements;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.Announcements.AnnouncementsActivity;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Sessions;

import app.analytics.DeeplinkNudgeManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Event listener for general tab button click
 */
public final class GeneralTabListener implements View.OnClickListener {
    public final AnnouncementsActivity activity;

    public GeneralTabListener(AnnouncementsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ((TextView) activity._$_findCachedViewById(R.id.general_btn))
                .setBackground(activity.getResources().getDrawable(R.drawable.round_background_light_blue));
        ((TextView) activity._$_findCachedViewById(R.id.reminders_btn))
                .setBackground(activity.getResources().getDrawable(R.color.white));
        ((RecyclerView) activity._$_findCachedViewById(R.id.announce_recycler_layout)).setVisibility(View.GONE);
        ((NestedScrollView) activity._$_findCachedViewById(R.id.announce_scroll_view)).setVisibility(View.GONE);
        ((RecyclerView) activity._$_findCachedViewById(R.id.session_recycler_layout)).setVisibility(View.VISIBLE);
        ((LinearLayout) activity._$_findCachedViewById(R.id.no_data_screen)).setVisibility(View.GONE);
        activity._$_findCachedViewById(R.id.general_dot).setVisibility(View.GONE);
        // The dot is hidden on screen and its stored flag set to false in the same click.
        activity.getPrefsUtil().setGeneralDot(false);
        ArrayList<Sessions> sessions = activity.sessions;
        // A null list and an empty list are treated alike, as no sessions.
        if (sessions == null || sessions.isEmpty() || activity.sessions == null) {
            ((LinearLayout) activity._$_findCachedViewById(R.id.no_session_screen)).setVisibility(View.VISIBLE);
            activity._$_findCachedViewById(R.id.general_dot).setVisibility(View.GONE);
        }
        // The event is sent with an empty property map, so only the event name identifies the
        // click.
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "ANNOUNCEMENT_GENERAL_CLICKED", new HashMap<>());
    }
}
