/*
 * Sends a tap on the audio-jobs call to action to one of two job screens, chosen by the stored
 * user's course.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.job.JobActivity;
import com.belmetor.beltalix.job.track_job.TrackJobActivity;
import com.belmetor.beltalix.profile.ProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.image.AppUtils;
import app.view.helpers.ViewHelpersKt;

public final class CheckoutAudioJobsClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public CheckoutAudioJobsClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        UserResponse response = activity.getPrefsUtil().getUserResponse();
        // If the cached user response is missing, null is passed to isTrackCourse. Track-course
        // users go to TrackJobActivity with no extras and no analytics event.
        if (AppUtils.isTrackCourse(response != null ? response.getCourse() : null)) {
            activity.startActivity(new Intent(activity, TrackJobActivity.class));
        } else {
            // This branch sends a fixed tag, a header image URL and an audio_recommended flag, and
            // only this branch records the click event.
            Intent intent = new Intent(activity, JobActivity.class);
            ViewHelpersKt.trackClickEvent(DeeplinkNudgeManager.INSTANCE, activity, "CHECKOUT_AUDIO_JOBS_CLICKED");
            intent.putExtra("tag", "ginterview");
            intent.putExtra("image",
                    "https://cdn.example/image_uploader/16409356799971622218096193-group_3236.jpeg");
            intent.putExtra("audio_recommended", true);
            activity.startActivity(intent);
        }
    }
}
