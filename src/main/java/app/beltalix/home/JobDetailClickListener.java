/*
 * Click handler that opens JobDetailActivity for one captured job, passing its slug and an
 * "interview" flag derived from the job's tags.
 */
package app.beltalix.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import com.belmetor.beltalix.models.NewJobsResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JobDetailClickListener implements View.OnClickListener {
    public final JobCategoryFragment owner;
    public final NewJobsResponse jobsResponse;

    @Override
    public final void onClick(View it) {
        JobCategoryFragment this_ = owner;
        NewJobsResponse jobsResponse = this.jobsResponse;
        Intrinsics.checkNotNullParameter(this_,"this$0");
        Intrinsics.checkNotNullParameter(jobsResponse,"$jobsResponse2");
        Intent intent = new Intent();
        // The flag is "yes" only when the tags are non-null and contain "intgua"; the match is
        // case-sensitive because ignoreCase is false. Null tags or any other text give "no".
        // Example: tags "walkin,intgua" give "yes".
        if (jobsResponse.getTags() != null) {
            String tags = jobsResponse.getTags();
            if (StringsKt.contains(tags, "intgua", false)) {
                intent.putExtra("interview", "yes");
            } else {
                intent.putExtra("interview", "no");
            }
        } else {
            intent.putExtra("interview", "no");
        }
        intent.putExtra("slug", jobsResponse.getSlug());
        // The intent is built first and gets its target class only once an activity exists; when
        // the fragment is detached, nothing launches.
        Activity lifecycleActivity = this_.getActivity();
        if (lifecycleActivity != null) {
            lifecycleActivity.startActivity(intent.setClass(lifecycleActivity, JobDetailActivity.class));
        }
    }

    public JobDetailClickListener(JobCategoryFragment owner, NewJobsResponse jobsResponse) {

        this.owner = owner;

        this.jobsResponse = jobsResponse;
    }
}
