/*
 * Click handler that shows the captured minimum-salary text in the hosting JobActivity's image
 * dialog, together with a fixed image address and the writing flag off.
 */
package app.beltalix.home;

import android.view.View;

import com.belmetor.beltalix.job.JobActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MinSalaryClickListener implements View.OnClickListener {
    public final JobCategoryFragment owner;
    public final String minSalary;

    @Override
    public final void onClick(View it) {
        JobCategoryFragment this_ = owner;
        String minSalary = this.minSalary;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(minSalary, "$minSalary");
        // The cast assumes a JobActivity host or null. Only null is guarded, so a detached
        // fragment turns the click into a no-op.
        JobActivity jobActivity = (JobActivity) this_.getActivity();

        if (jobActivity != null) {
            jobActivity.showImageDialog(minSalary, "https://cdn.example/image_uploader/16409354047641617087202629-Group3.png", false);
        }
    }

    public MinSalaryClickListener(JobCategoryFragment owner, String minSalary) {

        this.owner = owner;

        this.minSalary = minSalary;
    }
}
