package app.timetable.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belmetor.beltalix.data.model.Timetable;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class JoinNowLinkClickListener implements View.OnClickListener {
    public final Timetable timetable;

    public final View parentView;

    public JoinNowLinkClickListener(
            Timetable timetable,
            View parentView
    ) {
        this.timetable = timetable;
        this.parentView = parentView;
    }

    @Override
    public final void onClick(View view) {
        String meetingLink = timetable.getMeeting_link();
        if (meetingLink != null) {
            // ACTION_VIEW lets the system choose which app opens the meeting link.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(meetingLink));
            try {
                parentView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No installed app can open this link.
            }
        }
        Context context = parentView.getContext();
        // The event is logged after the join attempt.
        DeeplinkNudgeManager.INSTANCE.logEvent(context, "CLICKED_JOIN_NOW_LINK", new HashMap<>());
    }
}
