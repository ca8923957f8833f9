/*
 * Opens the job detail screen for one job, passing its slug and a yes or no interview flag that is
 * worked out from the job's tags.
 */
package app.beltalix.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import com.belmetor.beltalix.models.NewJobsResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JobDetailListener implements View.OnClickListener {
    public final JobCategoryFragment fragment;

    public final NewJobsResponse jobsResponse;

    public JobDetailListener(JobCategoryFragment jobCategoryFragment, NewJobsResponse newJobsResponse) {
        this.fragment = jobCategoryFragment;
        this.jobsResponse = newJobsResponse;
    }

    @Override
    public final void onClick(View view) {
        Fragment host = fragment;
        Intent intent = new Intent();
        // The flag is yes only when the tags string contains intgua, compared case-sensitively
        // because ignoreCase is false. For example, tags abc,intgua give yes, while null tags or
        // tags without that text give no.
        if (jobsResponse.getTags() != null) {
            String tags = jobsResponse.getTags();
            Boolean isInterview;
            if (tags != null) {
                isInterview = StringsKt.contains(tags, "intgua", false);
            } else {
                isInterview = null;
            }
            // The outer branch has just seen non-null tags, so isInterview is expected to hold a
            // value before it is unboxed below.
            Intrinsics.checkNotNull(isInterview);
            if (isInterview) {
                intent.putExtra("interview", "yes");
            } else {
                intent.putExtra("interview", "no");
            }
        } else {
            intent.putExtra("interview", "no");
        }
        intent.putExtra("slug", jobsResponse.getSlug());
        // The intent gets its target class only at launch, and with no attached activity the click
        // does nothing.
        Activity lifecycleActivity = host.getActivity();
        if (lifecycleActivity != null) {
            lifecycleActivity.startActivity(intent.setClass(lifecycleActivity, JobDetailActivity.class));
        }
    }
}
