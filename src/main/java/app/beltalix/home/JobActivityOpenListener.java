package app.beltalix.home;

import android.view.View;

import com.belmetor.beltalix.job.JobActivity;

import n.q.c.Intrinsics;

/**
 * Asks the host activity to show applied jobs. The host must be a JobActivity, or the cast throws.
 */
public final class JobActivityOpenListener implements View.OnClickListener {
    public final JobCategoryFragment owner;

    @Override
    public final void onClick(View it) {
        JobCategoryFragment this_ = owner;
        Intrinsics.g(this_, "this$0");
        JobActivity jobActivity = (JobActivity) this_.getLifecycleActivity();
        Intrinsics.d(jobActivity);
        jobActivity.showAppliedJobs();
    }

    public JobActivityOpenListener(JobCategoryFragment owner) {

        this.owner = owner;
    }
}
