/*
 * Checks the address typed into the activity's email dialog against the shared email pattern. A
 * match sends a booking request for the class given at construction; a mismatch reveals the
 * dialog's inline error. The title and class id are fixed for each listener, while the dialog and
 * presenter are fetched from the activity on every click.
 */
package app.learn.timetable;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.learn.timetable.TimeTableActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.text.Regex;

public final class SubmitEmailClickListener implements View.OnClickListener {
    public final TimeTableActivity activity;

    public final String title;

    public final String classId;

    public SubmitEmailClickListener(
            TimeTableActivity activity,
            String title,
            String classId
    ) {
        this.activity = activity;
        this.title = title;
        this.classId = classId;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = activity.emailDialog;
        String email = ((EditText) dialog.findViewById(R.id.edit_text_email)).getText().toString();
        DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
        // Kotlin's Regex.matches requires the whole input to match, so an address with extra text
        // around it is rejected.
        if (new Regex(DeeplinkNudgeManager.EMAIL_PATTERN).matches(email)) {
            HashMap map = new HashMap();
            map.put("email", email);
            // The request map holds a single entry keyed "email"; title and classId are passed as
            // separate arguments.
            activity.getCalendarPresenter().submitBookingRequest(map, title, classId);
            // The update event is logged only after the request has been handed to the presenter.
            manager.logEvent(activity, "EMAIL_DIALOG_UPDATE_EMAIL", new HashMap<>());
        } else {
            // Invalid address: show the inline error in the dialog
            Dialog errorDialog = activity.emailDialog;
            ((TextView) errorDialog.findViewById(R.id.text_view_error)).setVisibility(View.VISIBLE);
        }
    }
}
