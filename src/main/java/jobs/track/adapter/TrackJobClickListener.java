/*
 * Click handler for a tracked-job row. It uses the adapter's context to open the job detail
 * screen, passing the slug, a tracked-job flag, an interview value of "no" and whether the job is
 * frozen. A TrackJobClicked event with the slug is logged before the screen starts.
 */
package jobs.track.adapter;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class TrackJobClickListener implements View.OnClickListener {
    public final TrackJobsAdapter trackJobsAdapter;
	public final String slug;
	public final BooleanRef frozen;

    public TrackJobClickListener(TrackJobsAdapter trackJobsAdapter, String slug, BooleanRef frozen) {
        this.trackJobsAdapter = trackJobsAdapter;
		this.slug = slug;
		this.frozen = frozen;
	}

	@Override
    public final void onClick(View view) {
        TrackJobsAdapter trackJobsAdapter = this.trackJobsAdapter;
		String slug = this.slug;
		BooleanRef frozen = this.frozen;

		Intrinsics.checkNotNullParameter(this.trackJobsAdapter, "this$0");
		Intrinsics.checkNotNullParameter(slug, "$slug");
		Intrinsics.checkNotNullParameter(frozen, "$frozen");

		Intent intent = new Intent(trackJobsAdapter.context, JobDetailActivity.class);
		intent.putExtra("interview", "no");
		intent.putExtra("slug", slug);
		intent.putExtra("isTrackJob", true);
		// The frozen flag is read from the BooleanRef when the row is clicked. The adapter creates
		// a new ref on each bind, so it carries the status seen when the row was last bound.
		intent.putExtra("isTrackJobFrozen", frozen.element);

		HashMap<String, Object> properties = new HashMap<>();
		properties.put("slug", slug);
		DeeplinkNudgeManager.INSTANCE.trackEvent(trackJobsAdapter.context, "TrackJobClicked", properties);
		trackJobsAdapter.context.startActivity(intent);
	}
}
