/*
 * Click handler that opens the job screen matching the signed-in user's course: the track job
 * screen for a track course, otherwise the general job screen with default extras.
 */
package app.profile.viewprofile;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.job.JobActivity;
import com.belmetor.beltalix.job.track_job.TrackJobActivity;
import com.belmetor.beltalix.profile.viewProfile.ViewProfileActivity;

import app.image.AppUtils;

public final class ViewProfileJobClickListener implements View.OnClickListener {
    public final ViewProfileActivity activity;

    public ViewProfileJobClickListener(ViewProfileActivity viewProfileActivity) {
        this.activity = viewProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        ViewProfileActivity activity2 = this.activity;
        UserResponse userResponse = activity2.authLazy.getValue().getUserData();
        // When no user data is stored, a null course goes to isTrackCourse, and its result alone
        // picks the branch.
        if (AppUtils.isTrackCourse(userResponse != null ? userResponse.getCourse() : null)) {
            activity2.startActivity(new Intent(activity2, TrackJobActivity.class));
            return;
        }
        Intent intent = new Intent(activity2, JobActivity.class);
        // The salary is sent as the string "0", not a number, so a reader must fetch it as a
        // string.
        intent.putExtra("min_salary", "0");
        intent.putExtra("image", activity2.defaultPhotoUrl);
        activity2.startActivity(intent);
    }
}
