/*
 * Click handler for the job tracking screen that opens the list of applied jobs on top of it,
 * leaving the tracking screen open beneath.
 */
package app.jobs.tracking;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.job.track_job.AppliedTrackJobListActivity;
import com.belmetor.beltalix.job.track_job.TrackJobActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppliedJobsClickListener implements View.OnClickListener {
    public final TrackJobActivity activity;

    @Override
    public final void onClick(View view) {
        TrackJobActivity activity = this.activity;
        // Throws at once if the listener was built without its activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, AppliedTrackJobListActivity.class));
    }

    public AppliedJobsClickListener(TrackJobActivity trackJobActivity) {
        this.activity = trackJobActivity;
    }
}
