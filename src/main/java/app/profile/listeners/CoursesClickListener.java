/*
 * Opens the courses screen from the profile menu after blinking the row. It passes extra options
 * when the stored user's course name contains Journey, then logs the click.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courses.CoursesActivity;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.profile.ProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;
import kotlin.text.StringsKt;

public final class CoursesClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public CoursesClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        ((LinearLayout) activity._$_findCachedViewById(R.id.courses_ll))
                .startAnimation(AnimationUtils.loadAnimation(activity, R.anim.button_blink_animation));
        UserResponse response = activity.getPrefsUtil().getUserResponse();
        String course;
        // A missing response or course collapses to an empty string, so the contains check below
        // never sees null and takes the plain launch.
        if (response == null || (course = response.getCourse()) == null) {
            course = "";
        }
        // This is a case-sensitive substring match because ignoreCase is false: "Career Journey"
        // matches, "career journey" does not. Matching users get show_prev_courses plus
        // FLAG_ACTIVITY_NEW_TASK.
        if (StringsKt.contains(course, "Journey", false)) {
            Intent intent = new Intent(activity, CoursesActivity.class);
            intent.putExtra("show_prev_courses", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            activity.startActivity(new Intent(activity, CoursesActivity.class));
        }
        // Logged after either launch.
        ViewHelpersKt.trackClickEvent(DeeplinkNudgeManager.INSTANCE, activity, "PROFILE_COURSES_CLICKED");
    }
}
