/*
 * Opens the salary jobs list in the host JobActivity for the captured minimum salary, passing a
 * fixed image address and false as the last argument.
 */
package app.beltalix.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.belmetor.beltalix.job.JobActivity;

public final class SalaryClickListener implements View.OnClickListener {
    public final JobCategoryFragment fragment;

    public final String minSalary;

    public SalaryClickListener(JobCategoryFragment jobCategoryFragment, String minSalary) {
        this.fragment = jobCategoryFragment;
        this.minSalary = minSalary;
    }

    @Override
    public final void onClick(View view) {
        Fragment host = fragment;
        // Casting null is allowed, so a detached fragment reaches the null check and the tap is
        // ignored. An attached activity of another type throws a ClassCastException.
        JobActivity lifecycleActivity = (JobActivity) host.getActivity();
        if (lifecycleActivity != null) {
            lifecycleActivity.openSalaryJobs(minSalary,
                    "https://images.example/image_uploader/16409354047641617087202629-Group3.png",
                    false);
        }
    }
}
