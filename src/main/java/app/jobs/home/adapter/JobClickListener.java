/*
 * Opens the job detail screen for one job card. It builds an intent for JobDetailActivity carrying
 * the job's slug, an "interview" extra of "yes" or "no", and isGuaranteedInterview when the
 * adapter's flag is set. It logs a click event holding the slug through DeeplinkNudgeManager, then
 * starts the activity from the adapter's context.
 */
package app.jobs.home.adapter;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import com.belmetor.beltalix.models.NewJobsResponse;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JobClickListener implements View.OnClickListener {
    public final NewJobsResponse job;
    public final JobsAdapter adapter;

    @Override
    public final void onClick(View view) {
        NewJobsResponse newJobsResponse = this.job;
        JobsAdapter jobsAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(newJobsResponse, "$jobsResponse");
        Intrinsics.checkNotNullParameter(jobsAdapter, "this$0");
        String slug = newJobsResponse.getSlug();
        Intent intent = new Intent(jobsAdapter.context, JobDetailActivity.class);
        // "yes" only when tags is non-null and contains "intgua" case-sensitively: tags
        // "intgua,remote" give "yes", null tags give "no".
        if (newJobsResponse.getTags() != null) {
            String tags = newJobsResponse.getTags();
            Boolean hasInterviewTag = tags == null ? null : Boolean.valueOf(StringsKt.contains(tags, "intgua", false));
            Intrinsics.checkNotNull(hasInterviewTag);
            if (hasInterviewTag) {
                intent.putExtra("interview", "yes");
            } else {
                intent.putExtra("interview", "no");
            }
        } else {
            intent.putExtra("interview", "no");
        }
        // When the adapter flag is false this extra is absent, not false.
        if (jobsAdapter.guaranteedInterview) {
            intent.putExtra("isGuaranteedInterview", true);
        }
        intent.putExtra("slug", slug);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("slug", slug);
        // The tracked event's map carries only the slug, and it is sent before the activity
        // starts.
        DeeplinkNudgeManager.INSTANCE.trackEvent(jobsAdapter.context, "JobFromJobFragmentClicked", hashMap);
        jobsAdapter.context.startActivity(intent);
    }

    public JobClickListener(NewJobsResponse newJobsResponse, JobsAdapter jobsAdapter) {
        this.job = newJobsResponse;
        this.adapter = jobsAdapter;
    }
}
