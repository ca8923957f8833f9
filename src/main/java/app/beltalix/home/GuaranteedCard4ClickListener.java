/*
 * Click handler for the fourth guaranteed-job card. It opens JobDetailActivity with the slug of
 * the captured response's fourth job, then logs GUARANTEED_JOB_CARD4_CLICKED with that slug and
 * card_no "4". The owning fragment and the response are fixed at construction and read again on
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

public final class GuaranteedCard4ClickListener implements View.OnClickListener {
    public final JobCategoryFragment owner;
    public final GuaranteedJobCategoriesResponse guaranteed;

    @Override
    public final void onClick(View it) {
        JobCategoryFragment this_ = owner;
        com.belmetor.beltalix.data.model.GuaranteedJobCategoriesResponse guaranteed = this.guaranteed;
        // The fragment and the response must both be non-null; the Kotlin checks throw before any
        // navigation or tracking.
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(guaranteed, "$guaranteed");
        NewJobsResponse jobsResponse4 = guaranteed.getJobsResponse4();
        Activity lifecycleActivity = this_.getActivity();

        // If the fragment is detached there is no activity, so nothing opens, yet the event below
        // is still sent.
        if (lifecycleActivity != null) {
            Intent intent = new Intent(lifecycleActivity, JobDetailActivity.class);
            // A missing fourth job still launches the detail screen, with a null slug extra.
            intent.putExtra("slug", jobsResponse4 != null ? jobsResponse4.getSlug() : null);
            lifecycleActivity.startActivity(intent);

        }
        HashMap<String,Object> eventProperties = new HashMap<>();

            NewJobsResponse jobsResponse41 = guaranteed.getJobsResponse4();

            String slug = jobsResponse41 != null ? jobsResponse41.getSlug() : null;

        eventProperties.put("slug", slug);

        eventProperties.put("card_no","4");

        ViewHelpersKt.trackFragmentEvent(this_, "requireContext()", DeeplinkNudgeManager.INSTANCE,"GUARANTEED_JOB_CARD4_CLICKED", eventProperties);
    }

    public GuaranteedCard4ClickListener(JobCategoryFragment owner, com.belmetor.beltalix.data.model.GuaranteedJobCategoriesResponse guaranteed) {

        this.owner = owner;

        this.guaranteed = guaranteed;
    }
}
