package jobs.track.adapter;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import n.q.c.k_2;
import n.q.c.q_2;

/**
 * Opens job detail for a tracked job. The frozen value is the one captured when the row was bound,
 * not re-read at click time.
 */
public final class TrackJobClickListener implements View.OnClickListener {
    public final TrackJobsAdapter trackJobsAdapter;
	public final String slug;
	public final q_2 frozen;

    public TrackJobClickListener(TrackJobsAdapter trackJobsAdapter, String slug, q_2 frozen) {
        this.trackJobsAdapter = trackJobsAdapter;
		this.slug = slug;
		this.frozen = frozen;
	}

	@Override
    public final void onClick(View view) {
        TrackJobsAdapter trackJobsAdapter = this.trackJobsAdapter;
		String slug = this.slug;
		q_2 frozen = this.frozen;

		k_2.g(this.trackJobsAdapter, "this$0");
		k_2.g(slug, "$slug");
		k_2.g(frozen, "$frozen");

		// The adapter's context has to be able to start an activity, because no new-task flag is
		// added.
		Intent intent = new Intent(trackJobsAdapter.context, JobDetailActivity.class);
		intent.putExtra("interview", "no");
		intent.putExtra("slug", slug);
		intent.putExtra("isTrackJob", true);
		// Unlike the applied-job listener, this sets no already-applied extras.
		intent.putExtra("isTrackJobFrozen", frozen.a);

		HashMap<String, Object> properties = new HashMap<>();
		properties.put("slug", slug);
		DeeplinkNudgeManager.INSTANCE.trackEvent(trackJobsAdapter.context, "TrackJobClicked", properties);
		trackJobsAdapter.context.startActivity(intent);
	}
}
