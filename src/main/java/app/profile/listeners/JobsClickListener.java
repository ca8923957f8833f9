/*
 * Opens the user's jobs screen from the profile menu after blinking the row, choosing the screen
 * by the stored user's course.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.job.JobActivity;
import com.belmetor.beltalix.job.track_job.TrackJobActivity;
import com.belmetor.beltalix.profile.ProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.image.AppUtils;
import app.view.helpers.ViewHelpersKt;

public final class JobsClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public JobsClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        ((LinearLayout) activity._$_findCachedViewById(R.id.jobs_ll))
                .startAnimation(AnimationUtils.loadAnimation(activity, R.anim.button_blink_animation));
        UserResponse response = activity.getPrefsUtil().getUserResponse();
        // isTrackCourse decides the target, and a missing response sends it null. Track-course
        // users get TrackJobActivity with no extra and no analytics event.
        if (AppUtils.isTrackCourse(response != null ? response.getCourse() : null)) {
            activity.startActivity(new Intent(activity, TrackJobActivity.class));
        } else {
            // Other users get JobActivity with show_applied_jobs set to true, and only this branch
            // logs PROFILE_JOBS_CLICKED.
            Intent intent = new Intent(activity, JobActivity.class);
            intent.putExtra("show_applied_jobs", true);
            activity.startActivity(intent);
            ViewHelpersKt.trackClickEvent(DeeplinkNudgeManager.INSTANCE, activity, "PROFILE_JOBS_CLICKED");
        }
    }
}
