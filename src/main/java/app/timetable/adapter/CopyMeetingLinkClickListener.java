/*
 * Copies a timetable's meeting link to the clipboard on click, shows a short confirmation toast
 * and logs the copy. The view is used only as a source of context; the timetable supplies the
 * link.
 */
package app.timetable.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.data.model.Timetable;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class CopyMeetingLinkClickListener implements View.OnClickListener {
    public final View parentView;
    public final Timetable timetable;

    public CopyMeetingLinkClickListener(
            View parentView,
            Timetable timetable
    ) {
        this.parentView = parentView;
        this.timetable = timetable;
    }

    @Override
    public final void onClick(View view) {
        // getSystemService can return null, which is why the clipboard is checked before use.
        ClipboardManager clipboardManager = (ClipboardManager) parentView.getContext().getSystemService("clipboard");
        String meetingLink = timetable.getMeeting_link();
        // A missing link is copied as an empty string rather than failing.
        ClipData clipData = ClipData.newPlainText("Meeting link", meetingLink == null ? "" : meetingLink);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
        }
        // The toast and the event happen even when no clipboard service was available, so the
        // confirmation does not prove that a copy took place.
        Toast.makeText(parentView.getContext(), "Meeting link copied", Toast.LENGTH_SHORT).show();
        Context context = parentView.getContext();
        DeeplinkNudgeManager.INSTANCE.logEvent(context, "CLICKED_COPY_INVITE_LINK", new HashMap<>());
    }
}
