/*
 * Click handler for an applied-job row. It builds an intent for the job detail screen from the row
 * view's context, flags the job as tracked and already applied, logs a TrackJobClicked event with
 * the job slug, and then starts the screen.
 */
package jobs.track.adapter;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.data.model.UserTrackJobsResponse;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AppliedJobClickListener implements View.OnClickListener {
    
    public final View parentView; // Item view whose context starts the job detail screen
    public final UserTrackJobsResponse job; // Job bound to the item

    public AppliedJobClickListener(View parentView, UserTrackJobsResponse job) {
        this.parentView = parentView;
        this.job = job;
    }

    @Override
    public final void onClick(View view) {
        View parentView = this.parentView;
        UserTrackJobsResponse job = this.job;

        Intrinsics.checkNotNullParameter(parentView, "$parentView");
        Intrinsics.checkNotNullParameter(job, "$job");

        // The context comes from the item view, so the listener does not need to hold an activity
        // reference.
        Intent intent = new Intent(parentView.getContext(), JobDetailActivity.class);
		intent.putExtra("slug", job.getSlug());
		intent.putExtra("isTrackJob", true);
		// Two extras, isJobAlreadyApplied and alreadyapplied, are both set to true; keep both if
		// the detail screen's keys change.
		intent.putExtra("isJobAlreadyApplied", true);
        intent.putExtra("alreadyapplied", true);

		HashMap<String, Object> properties = new HashMap<>();
		properties.put("slug", job.getSlug());
		// The event is logged before startActivity, so it is recorded even if starting the screen
		// throws.
		DeeplinkNudgeManager.INSTANCE.trackEvent(parentView.getContext(), "TrackJobClicked", properties);
		parentView.getContext().startActivity(intent);
	}
}
