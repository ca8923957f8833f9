/*
 * On click asks the owning JobListFragment to show its filter window. The fragment is fixed at
 * construction and checked non-null before the call.
 */
package app.jobs.singlecategory;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FilterApplyClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    @Override
    public final void onClick(View view) {
        JobListFragment jobListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(jobListFragment, "this$0");
        jobListFragment.showFilterWindow();
    }

    public FilterApplyClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }
}
