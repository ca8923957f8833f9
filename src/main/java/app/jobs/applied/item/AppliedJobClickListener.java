/*
 * Click handler for one applied-job row. It builds a JobDetailActivity intent from the job's tags,
 * the application's interview status and date, and the slug. It then logs
 * JobFromJobFragmentClicked with the slug and starts the activity from the adapter's context. All
 * inputs are captured at construction.
 */
package app.jobs.applied.item;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import com.belmetor.beltalix.models.NewAppliedJobsResponse;
import com.belmetor.beltalix.models.NewJobsResponse;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppliedJobClickListener implements View.OnClickListener {
    public final AppliedJobsAdapter adapter;
    public final NewJobsResponse jobsResponse;
    public final NewAppliedJobsResponse appliedJobs;
    public final String interviewDate;
    public final String slug;

    public AppliedJobClickListener(AppliedJobsAdapter adapter, NewJobsResponse jobsResponse, NewAppliedJobsResponse appliedJobs, String interviewDate, String slug) {
        this.adapter = adapter;
        this.jobsResponse = jobsResponse;
        this.appliedJobs = appliedJobs;
        this.interviewDate = interviewDate;
        this.slug = slug;
    }

    @Override
    public final void onClick(View it) {
        AppliedJobsAdapter this_ = adapter;
        NewJobsResponse $jobsResponse = jobsResponse;
        NewAppliedJobsResponse $appliedJobs = appliedJobs;
        String $interviewDate = interviewDate;
        String $slug = slug;
        // The adapter, the job and the applied record must be non-null; interviewDate and slug may
        // be null.
        Intrinsics.checkNotNullParameter(this_,"this$0");
        Intrinsics.checkNotNullParameter($jobsResponse,"$jobsResponse");
        Intrinsics.checkNotNullParameter($appliedJobs,"$appliedJobs");
        Intent intent = new Intent(this_.context, JobDetailActivity.class);
        // Tag rules apply only when tags are non-null, and every match is a case-sensitive
        // substring test.
        if (jobsResponse.getTags() != null) {

            String tags = $jobsResponse.getTags();

            if (StringsKt.contains(tags, "intgua", false)) {
                intent.putExtra("interview", "yes");
            } else {
                intent.putExtra("interview", "no");
            }
            // alreadyapplied is set when the tags contain intgua, or when the status equals
            // gotintdate and the tags contain walkin, email, apply or weblink. Example: tags
            // "email" with status "gotintdate" set it; tags "email" with status "pending" do not.
            if ((($appliedJobs.getInterviewstatus() != null) && ((StringsKt.contains(tags, "walkin", false)) || (StringsKt.contains(tags, "email", false)) || (StringsKt.contains(tags, "apply", false)) || (StringsKt.contains(tags, "weblink", false))) && ($appliedJobs.getInterviewstatus()).equals("gotintdate")) || StringsKt.contains(tags, "intgua", false)) {
                intent.putExtra("alreadyapplied", true);
            }
        }
        // Any non-null status other than gotintdate marks the job as waiting; a null status sets
        // neither waiting nor a date.
        if ($appliedJobs.getInterviewstatus() != null) {

            if (!($appliedJobs.getInterviewstatus()).equals("gotintdate")) {

                intent.putExtra("waiting", true);
            }

        }

        if ($appliedJobs.getInterviewstatus() != null && $appliedJobs.getInterviewstatus().equals("gotintdate")) {

            // The date extra needs both a gotintdate status and a non-null date.
            if ($interviewDate != null) {
                intent.putExtra("interview_date", $interviewDate);
            }

        }
        intent.putExtra("slug", $slug);
        HashMap<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("slug", $slug);

        // The event is sent before the launch, so it is already logged if startActivity then
        // fails.
        DeeplinkNudgeManager.INSTANCE.trackEvent(this_.context, "JobFromJobFragmentClicked", eventProperties);
        this_.context.startActivity(intent);

    }
}
