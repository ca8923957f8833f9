/*
 * Switches the announcements screen to its reminders tab when clicked. It highlights the reminders
 * button, shows the announcement list and its scroll view, and hides the session list, the session
 * popup and the no-session screen. It then clears the reminder dot, shows the no-data screen when
 * the activity holds no announcements, and logs an analytics event. Because the session popup is
 * hidden here, a join prompt opened from the general tab is not left showing over the reminders
 * view.
 */
package app.announcements;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.Announcements.AnnouncementsActivity;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Announcements;

import app.analytics.DeeplinkNudgeManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Event listener for reminders tab button click
 */
public final class RemindersTabListener implements View.OnClickListener {
    public final AnnouncementsActivity activity;

    public RemindersTabListener(AnnouncementsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ((TextView) activity._$_findCachedViewById(R.id.reminders_btn))
                .setBackground(activity.getResources().getDrawable(R.drawable.round_background_light_blue));
        ((TextView) activity._$_findCachedViewById(R.id.general_btn))
                .setBackground(activity.getResources().getDrawable(R.color.white));

        ((RecyclerView) activity._$_findCachedViewById(R.id.announce_recycler_layout)).setVisibility(View.VISIBLE);
        ((NestedScrollView) activity._$_findCachedViewById(R.id.announce_scroll_view)).setVisibility(View.VISIBLE);
        ((RecyclerView) activity._$_findCachedViewById(R.id.session_recycler_layout)).setVisibility(View.GONE);
        ((CardView) activity._$_findCachedViewById(R.id.session_popup)).setVisibility(View.GONE);
        ((LinearLayout) activity._$_findCachedViewById(R.id.no_session_screen)).setVisibility(View.GONE);
        // The stored flag is cleared and the Reminder_dot view is hidden together,
        // whether or not there are announcements.
        activity.getPrefsUtil().setReminderDot(false);
        activity._$_findCachedViewById(R.id.Reminder_dot).setVisibility(View.GONE);

        ArrayList<Announcements> announcements = activity.announcements;
        // Null and empty announcement lists are treated alike: the no-data screen is shown in
        // place of the list.
        if (announcements == null || announcements.isEmpty() || activity.announcements == null) {
            ((LinearLayout) activity._$_findCachedViewById(R.id.no_data_screen)).setVisibility(View.VISIBLE);
            activity._$_findCachedViewById(R.id.Reminder_dot).setVisibility(View.GONE);
        }

        // sending event for analytics
        HashMap<String, Object> eventProps = new HashMap<>();
        // The property map is empty, so only the event name tells this click apart.
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "ANNOUNCEMENT_REMINDERS_CLICKED", eventProps);
    }
}
