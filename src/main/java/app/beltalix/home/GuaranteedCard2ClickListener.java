/*
 * Click handler for the second guaranteed-job card. It opens JobDetailActivity with the slug of
 * the captured response's second job, then logs GUARANTEED_JOB_CARD2_CLICKED with that slug and
 * card_no "2". The owning fragment and the response are fixed at construction and read again on
 * each click.
 */
package app.beltalix.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.data.model.GuaranteedJobCategoriesResponse;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import com.belmetor.beltalix.models.NewJobsResponse;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class GuaranteedCard2ClickListener implements View.OnClickListener {
    public final JobCategoryFragment owner;
    public final GuaranteedJobCategoriesResponse guaranteed;

    @Override
    public final void onClick(View it) {
        JobCategoryFragment this_ = owner;
        GuaranteedJobCategoriesResponse guaranteed = this.guaranteed;
        // Both captured references must be non-null; the Kotlin checks throw before anything is
        // launched or logged.
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(guaranteed, "$guaranteed");
        NewJobsResponse jobsResponse2 = guaranteed.getJobsResponse2();
        Activity lifecycleActivity = this_.getActivity();

        // With no activity (fragment detached) the launch is skipped, but the tracking call below
        // still runs.
        if (lifecycleActivity != null) {
            Intent intent = new Intent(lifecycleActivity, JobDetailActivity.class);
            // When the second job is absent, the slug extra is null and the screen still opens.
            intent.putExtra("slug",  jobsResponse2 != null ? jobsResponse2.getSlug() : null);
            lifecycleActivity.startActivity(intent);

        }
        HashMap<String, Object> eventProperties = new HashMap<>();

            NewJobsResponse jobsResponse22 = guaranteed.getJobsResponse2();

            String slug = jobsResponse22 != null ? jobsResponse22.getSlug() : null;

        eventProperties.put("slug", slug);

        eventProperties.put("card_no", "2");

        ViewHelpersKt.trackFragmentEvent(this_, "requireContext()", DeeplinkNudgeManager.INSTANCE,"GUARANTEED_JOB_CARD2_CLICKED", eventProperties);
    }

    public GuaranteedCard2ClickListener(JobCategoryFragment owner, GuaranteedJobCategoriesResponse guaranteed) {

        this.owner = owner;

        this.guaranteed = guaranteed;
    }
}
