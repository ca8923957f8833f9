/*
 * Opens the job detail screen from a category card for the card's second job. It sends an
 * interview flag, the guaranteed-interview flag and the constructor's slug, and logs
 * JobFromJobCategoryClicked with the slug before starting the screen.
 */
package app.beltalix.home.category;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import com.belmetor.beltalix.models.NewJobCategoriesResponse;
import com.belmetor.beltalix.models.NewJobsResponse;

import app.analytics.AnalyticsHelpers;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class JobFromCategoryListener implements View.OnClickListener {
    public final JobCategoryAdapter adapter;

    public final NewJobCategoriesResponse jobCategoriesResponse;

    /**
     * A shared boolean holder that is read only at click time, so a value changed after
     * construction still reaches the intent.
     */
    public final Ref.BooleanRef isGuaranteedInterview;

    public final String slug;

    public JobFromCategoryListener(JobCategoryAdapter jobCategoryAdapter, NewJobCategoriesResponse newJobCategoriesResponse, Ref.BooleanRef isGuaranteedInterview, String slug) {
        this.adapter = jobCategoryAdapter;
        this.jobCategoriesResponse = newJobCategoriesResponse;
        this.isGuaranteedInterview = isGuaranteedInterview;
        this.slug = slug;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, JobDetailActivity.class);
        NewJobsResponse jobsResponse2 = jobCategoriesResponse.getJobsResponse2();
        Boolean isInterview = null;
        // Interview is yes only when the second job exists and its tags contain intgua, compared
        // case-sensitively. A missing job or null tags gives no.
        if ((jobsResponse2 != null ? jobsResponse2.getTags() : null) != null) {
            NewJobsResponse secondJob = jobCategoriesResponse.getJobsResponse2();
            if (secondJob != null) {
                String tags = secondJob.getTags();
                if (tags != null) {
                    isInterview = StringsKt.contains(tags, "intgua", false);
                }
            }
            // Once the outer check has passed, isInterview is expected to be set, and checkNotNull
            // throws a NullPointerException if it is still null.
            Intrinsics.checkNotNull(isInterview);
            if (isInterview) {
                intent.putExtra("interview", "yes");
            } else {
                intent.putExtra("interview", "no");
            }
        } else {
            intent.putExtra("interview", "no");
        }
        intent.putExtra("isGuaranteedInterview", isGuaranteedInterview.element);
        intent.putExtra("slug", slug);
        // The event is logged before the activity starts, so the tap is recorded even if starting
        // the screen then fails.
        HashMap<String, Object> map = new HashMap<>();
        map.put("slug", slug);
        AnalyticsHelpers.INSTANCE.logEvent(adapter.context, "JobFromJobCategoryClicked", map);
        adapter.context.startActivity(intent);
    }
}
