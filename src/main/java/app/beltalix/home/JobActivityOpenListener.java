/*
 * Click handler that asks the hosting JobActivity to show its applied-jobs list.
 */
package app.beltalix.home;

import android.view.View;

import com.belmetor.beltalix.job.JobActivity;

import kotlin.jvm.internal.Intrinsics;

public final class JobActivityOpenListener implements View.OnClickListener {
    public final JobCategoryFragment owner;

    @Override
    public final void onClick(View it) {
        JobCategoryFragment this_ = owner;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // Precondition: the fragment must be attached to a JobActivity. Any other host throws
        // ClassCastException, and a detached fragment makes checkNotNull throw.
        JobActivity jobActivity = (JobActivity) this_.getActivity();
        Intrinsics.checkNotNull(jobActivity);
        jobActivity.showAppliedJobs();
    }

    public JobActivityOpenListener(JobCategoryFragment owner) {

        this.owner = owner;
    }
}
