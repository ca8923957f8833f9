/*
 * Click handler on the task header that stores a true flag keyed by the user's course, launches
 * BeldeTorActivity with course and origin extras, and then logs a tracking event through the nudge
 * manager. The user data is read again when building the intent, so the extra holds whatever
 * getUserData returns at that moment.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.beldetor.BeldeTorActivity;

import app.prefs.AppPreferences;
import app.view.helpers.ViewHelpersKt;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class BeldeTorClickListener implements View.OnClickListener {
    public final /* synthetic */ TaskHeader f$0;

    public /* synthetic */ BeldeTorClickListener(TaskHeader taskHeader) {
        this.f$0 = taskHeader;
    }

    /**
     * Flags the user's course in preferences and opens BeldeTorActivity, marked as coming
     * from TaskHeader.
     */
    public final void onClick(View view) {
        TaskHeader taskHeader = this.f$0;
        Intrinsics.checkNotNullParameter(taskHeader, "this$0");
        UserResponse userData = taskHeader.getPreferences().getUserData();
        // The flag is written only when both the user data and its course exist; the activity
        // still opens without them.
        if (userData != null) {
            String course = userData.getCourse();
            if (course != null) {
                AppPreferences preferences = taskHeader.getPreferences();
                // The course string itself is the preference key, so each course gets its own
                // flag.
                preferences.putValue(preferences.prefs, course, true);
            }
        }
        Intent intent = new Intent(taskHeader.activity, BeldeTorActivity.class);
        UserResponse userData2 = taskHeader.getPreferences().getUserData();
        // A missing user or course puts a null "course_key" extra rather than leaving the extra
        // out.
        intent.putExtra("course_key", userData2 != null ? userData2.getCourse() : null);
        intent.putExtra("taskheader", true);
        intent.putExtra("from", "TaskHeader");
        taskHeader.activity.startActivity(intent);
        // Logged after startActivity has been requested, using the header's activity as the
        // context.
        ViewHelpersKt.trackEvent(DeeplinkNudgeManager.INSTANCE, taskHeader.activity, "PATH_TO_SUCCESS_TASKHEADER_CLICKED");
    }
}
