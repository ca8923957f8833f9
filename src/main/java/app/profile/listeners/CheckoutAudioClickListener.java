/*
 * Logs a click, then sends the user to one of two job screens depending on the course stored in
 * preferences.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.job.JobActivity;
import com.belmetor.beltalix.job.track_job.TrackJobActivity;
import com.belmetor.beltalix.profile.ProfileActivity;

import app.analytics.AnalyticsHelpers;
import app.image.AppUtils;

import java.util.HashMap;

public final class CheckoutAudioClickListener implements View.OnClickListener {

    public final ProfileActivity profileActivity;

    @Override
    public final void onClick(View it) {

        // The event is sent before navigation, with an empty property map.
        AnalyticsHelpers.INSTANCE.trackEvent(profileActivity, "CHECKOUT_AUDIO_JOBS_CLICKED", new HashMap<>());

        UserResponse userResponse = profileActivity.getPrefsUtil().getUserResponse();
        // With no stored user response the course is null, and that null is what isTrackCourse is
        // given.
        String userCourse = userResponse != null ? userResponse.getCourse() : null;
        if (AppUtils.isTrackCourse(userCourse)) {
            Intent activity = new Intent(profileActivity, TrackJobActivity.class);
            profileActivity.startActivity(activity);
        } else {
            // Any course that is not a track course opens the general job screen with a fixed tag,
            // a banner image and a flag asking for audio-recommended jobs.
            Intent activity = new Intent (profileActivity, JobActivity.class);
            activity.putExtra("tag", "ginterview");
            activity.putExtra("image", "https://cdn.example/image_uploader/16409356799971622218096193-group_3236.jpeg");
            activity.putExtra("audio_recommended", true);
            profileActivity.startActivity(activity);
        }
    }

    public CheckoutAudioClickListener(ProfileActivity profileActivity){
        this.profileActivity = profileActivity;
    }
}
