/*
 * Opens the join popup for a session's meeting link. On click it logs a meeting-link event from
 * the row's displayed text and builds a day and time label from the session start. It writes that
 * label into the popup and logs a popup-opened event. It then binds fresh join-now, close and
 * join-later listeners that share one property map and the meeting link, and shows the popup. The
 * popup belongs to the activity's layout, not the row, so each click rebinds its buttons to the
 * session just tapped.
 */
package app.announcements.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.Announcements.AnnouncementsActivity;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Sessions;

import app.analytics.DeeplinkNudgeManager;
import app.announcements.SessionJoinLaterListener;
import app.announcements.SessionJoinNowListener;
import app.announcements.SessionPopupCloseListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Event listener for session meeting link click
 */
public final class SessionMeetingListener implements View.OnClickListener {
    public final Sessions sessionCard;
    public final View parentView;
    public final SessionsAdapter screen;

    public SessionMeetingListener(Sessions sessionCard, View parentView, SessionsAdapter screen) {
        this.sessionCard = sessionCard;
        this.parentView = parentView;
        this.screen = screen;
    }

    @Override
    public final void onClick(View it) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", sessionCard.getId());
        map.put("session_status",
                "" + ((TextView) parentView.findViewById(R.id.session_status)).getText()
                + ((TextView) parentView.findViewById(R.id.session_status1)).getText());
        map.put("session_name", ((TextView) parentView.findViewById(R.id.session_name)).getText());
        map.put("session_link", ((TextView) parentView.findViewById(R.id.session_link)).getText());
        map.put("session_date", ((TextView) parentView.findViewById(R.id.session_date)).getText());
        map.put("session_time", ((TextView) parentView.findViewById(R.id.session_time)).getText());

        DeeplinkNudgeManager.INSTANCE.trackEvent(screen.activity, "SESSION_MEETING_LINK_CLICKED", map);

        AnnouncementsActivity activity = screen.activity;
        StringBuilder builder = new StringBuilder();
        String sessionStart = sessionCard.getSession_start();
        // Every path below leaves day as either a formatted date or an empty string.
        String day = null;
        // the start time comes with or without milliseconds
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
            // The trailing Z is matched as literal text, so the time is read as if in GMT+05:30;
            // the output format uses the device's default zone.
            inputFormat.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
            Date date = inputFormat.parse(sessionStart);
            // The label is a two-digit day followed by the full month name in the default locale.
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());
            if (date != null) {
                day = outputFormat.format(date);
            }
            if (day == null) {
                day = "";
            }
        } catch (Exception e) {
            // Second attempt, for start times with a three-digit millisecond part; if this also
            // fails, the date part is left empty.
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                inputFormat.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
                Date date = inputFormat.parse(sessionStart);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());
                if (date != null) {
                    day = outputFormat.format(date);
                }
                if (day == null) {
                    day = "";
                }
            } catch (Exception e1) {
                day = "";
            }
        }
        // The label is the day, one space, then the time that the adapter formats from the same
        // start string; when both parses fail, the label begins with a space.
        String meet_timing = builder.append(day).append(' ').append(screen.formatTime(sessionCard.getSession_start())).toString();
        String meet_link = sessionCard.getMeeting_link();
        int sessionId = sessionCard.getId();
        ((TextView) activity._$_findCachedViewById(R.id.session_popup_text)).setText(meet_timing);

        // This one map goes to all three popup listeners, so their events report the same session
        // id, timing label and link.
        HashMap<String, Object> hash = new HashMap<>();
        hash.put("session_id", sessionId);
        hash.put("session_time", meet_timing);
        hash.put("session_link", meet_link);
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "SESSION_JOIN_POPUP_OPENED", hash);

        ((TextView) activity._$_findCachedViewById(R.id.session_join_now_btn))
                .setOnClickListener(new SessionJoinNowListener(activity, hash, meet_link));
        ((ImageView) activity._$_findCachedViewById(R.id.session_popup_close))
                .setOnClickListener(new SessionPopupCloseListener(activity, hash));
        ((TextView) activity._$_findCachedViewById(R.id.session_join_later_btn))
                .setOnClickListener(new SessionJoinLaterListener(activity, hash));

        ((CardView) activity._$_findCachedViewById(R.id.session_popup)).setVisibility(View.VISIBLE);
    }
}
