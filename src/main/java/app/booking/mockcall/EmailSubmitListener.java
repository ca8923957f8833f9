/*
 * Saves the address typed into the activity's email dialog: the text is checked against
 * DeeplinkNudgeManager.EMAIL_PATTERN and, on a match, passed to the presenter's updateUserEmail
 * with the activity's userId; otherwise the dialog's error text is made visible.
 */
package app.booking.mockcall;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.learn.timetable.mockCall.BookMockCallActivity;

import app.view.helpers.ViewHelpersKt;
import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;
import kotlin.text.Regex;

public final class EmailSubmitListener implements View.OnClickListener {
    public final BookMockCallActivity activity;

    public EmailSubmitListener(BookMockCallActivity bookMockCallActivity) {
        this.activity = bookMockCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookMockCallActivity activity = this.activity;
        Dialog emailDialog = activity.emailDialog;
        String email = ((EditText) emailDialog.findViewById(R.id.edit_text_email)).getText().toString();
        // validate the entered address before sending it
        if (new Regex(DeeplinkNudgeManager.EMAIL_PATTERN).matches(email)) {
            HashMap map = ViewHelpersKt.singleEntryMap("email", email);
            // The dialog is not dismissed here, and an error shown by an earlier failed try stays
            // visible.
            activity.getPresenter().updateUserEmail(map, activity.userId);
        } else {
            ((TextView) activity.emailDialog.findViewById(R.id.text_view_error)).setVisibility(View.VISIBLE);
        }
    }
}
