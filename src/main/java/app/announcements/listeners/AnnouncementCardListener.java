/*
 * Reacts to a tap on one announcement card. It reports the task as read to the activity's
 * presenter and opens the announcement's dynamic link. It then switches the card to its read look
 * by swapping the closed message icon for the open one and setting a white background, and logs an
 * analytics event. The card's views are found under the parent view captured at bind time, while
 * the user id comes from preferences held by the adapter.
 */
package app.announcements.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.Announcements.AnnouncementsActivity;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Announcements;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;

import java.util.HashMap;

/**
 * Event listener for individual announcement cards
 */
public final class AnnouncementCardListener implements View.OnClickListener {
    public final AnnouncementsAdapter screen;
    public final Announcements announcement;
    public final View parentView;

    public AnnouncementCardListener(AnnouncementsAdapter screen, Announcements announcement, View parentView) {
        this.screen = screen;
        this.announcement = announcement;
        this.parentView = parentView;
    }

    @Override
    public final void onClick(View it) {
        AnnouncementsActivity activity = screen.activity;
        // The task is marked read first, keyed by task type and task id, before the link is opened
        // or the card restyled.
        activity.getPresenter().onTaskRead(announcement.getTask_type(), announcement.getTask_id());

        DeeplinkNudgeManager.INSTANCE.openDeepLink(screen.activity, announcement.getDynamic_link());

        ((ImageView) parentView.findViewById(R.id.msg_icon_close)).setVisibility(View.GONE);
        ((ImageView) parentView.findViewById(R.id.msg_icon_open)).setVisibility(View.VISIBLE);
        ((CardView) parentView.findViewById(R.id.announcement_card)).setBackgroundResource(R.drawable.round_background_white);

        HashMap<String, Object> eventProps = new HashMap<>();
        UserResponse userData = ((AppPreferences) screen.presenter.getValue()).getUserData();
        // When no user data is stored, user_id is still put in the map, with a null value.
        eventProps.put("user_id", userData != null ? userData.getUserid() : null);
        eventProps.put("task_id", announcement.getTask_id());
        eventProps.put("task_type", announcement.getTask_type());
        eventProps.put("reminder_count", announcement.getReminder_count());

        DeeplinkNudgeManager.INSTANCE.trackEvent(screen.activity, "PVT_ANNOUNCEMENT_CLICKED", eventProps);
    }
}
