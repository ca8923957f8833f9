/*
 * Keeps the presenter's tag string in step with the socialmm checkbox. If the box is checked at
 * click time, "socialmm," is appended; otherwise every "socialmm," is removed.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.CheckBox;

import com.belmetor.beltalix.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SocialMediaFilterListener implements View.OnClickListener {
    public final JobListFragment fragment;

    @Override
    public final void onClick(View view) {
        JobListFragment jobListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(jobListFragment, "this$0");
        if (((CheckBox) jobListFragment.findViewCached(R.id.socialmm)).isChecked()) {
            jobListFragment.getFilterPresenter().setTags(jobListFragment.getFilterPresenter().getTags() + "socialmm,");
            return;
        }
        // Case-sensitive removal of all occurrences: tags "bde,socialmm," become "bde,".
        jobListFragment.getFilterPresenter().setTags(StringsKt.replace(jobListFragment.getFilterPresenter().getTags(), "socialmm,", "", false));
    }

    public SocialMediaFilterListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }
}
