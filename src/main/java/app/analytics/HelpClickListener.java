/*
 * Handles a tap on the task header's help button. It may first record the trainer card as clicked,
 * and it always hides the trainer notification icon. It then branches on isEmbedded: an embedded
 * header logs LIVE_INTERVIEW_HELP_CLICKED only when courseTimestampValue falls on the current day
 * and otherwise shows a toast. A non-embedded header logs HelpButtonClicked with the course, the
 * user id and the host activity's name.
 */
package app.analytics;

import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.data.model.UserResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class HelpClickListener implements View.OnClickListener {
    public final TaskHeader header;

    public HelpClickListener(TaskHeader taskHeader) {
        this.header = taskHeader;
    }

    @Override
    public final void onClick(View view) {
        TaskHeader taskHeader = this.header;
        AppPreferences preferences = taskHeader.getPreferences();
        UserResponse userData = taskHeader.getPreferences().getUserData();
        String course = userData != null ? userData.getCourse() : null;
        // The course name is used as the preference key here
        if (preferences.sharedPreferences.getBoolean(course, false)) {
            AppPreferences trainerPreferences = taskHeader.getPreferences();
            // isTrainerCardClicked is only ever set to true here and is never cleared.
            trainerPreferences.putValue(trainerPreferences.sharedPreferences, "isTrainerCardClicked", Boolean.TRUE);
        }
        // The icon is hidden on every tap, whichever branch follows.
        taskHeader.trainerNotificationIcon.setVisibility(View.GONE);
        // loggedCourse stays null without user data, so COURSE is then logged as null.
        String loggedCourse = null;
        if (taskHeader.isEmbedded) {
            Date date = new Date();
            // Comparing yyyyMMdd strings matches on the calendar day in the default time zone, so
            // a morning timestamp and a tap late on the same evening format alike and the event is
            // logged.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            if (Intrinsics.areEqual(simpleDateFormat.format(taskHeader.courseTimestampValue), simpleDateFormat.format(date))) {
                HashMap<String, Object> hashMap = new HashMap<>();
                UserResponse userResponse = taskHeader.getPreferences().getUserData();
                if (userResponse != null) {
                    loggedCourse = userResponse.getCourse();
                }
                hashMap.put("COURSE", loggedCourse);
                hashMap.put("USERID", taskHeader.userId);
                hashMap.put("from", "revisionmodule");
                DeeplinkNudgeManager.INSTANCE.trackEvent(taskHeader.activity, "LIVE_INTERVIEW_HELP_CLICKED", hashMap);
                return;
            }
            // On any other day the embedded header only shows this message
            // and logs no event.
            Toast.makeText(taskHeader.activity, "Try this on your interview day", Toast.LENGTH_LONG).show();
            return;
        }
        HashMap<String, Object> hashMap2 = new HashMap<>();
        UserResponse userResponse2 = taskHeader.getPreferences().getUserData();
        if (userResponse2 != null) {
            loggedCourse = userResponse2.getCourse();
        }
        hashMap2.put("COURSE", loggedCourse);
        hashMap2.put("USERID", taskHeader.userId);
        // Unlike the embedded event, this one carries the host screen's class name instead of a
        // from tag.
        hashMap2.put("activity", taskHeader.activity.getClass().getSimpleName());
        DeeplinkNudgeManager.INSTANCE.trackEvent(taskHeader.activity, "HelpButtonClicked", hashMap2);
    }
}
