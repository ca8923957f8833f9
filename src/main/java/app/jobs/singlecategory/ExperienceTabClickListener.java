/*
 * Opens the experience filter tab. Through ViewHelpersKt it looks up the expRL row and passes it,
 * 0 and experienceRL_tab to showAndFindView. That result, R.color.white and experienceRL_tab_text
 * go to tintAndFindView. The returned text view is checked non-null and passed to the fragment's
 * setTabSelected.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.R;
import kotlin.jvm.internal.Intrinsics;

public final class ExperienceTabClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    @Override
    public final void onClick(View view) {
        JobListFragment jobListFragment = this.fragment;
        TextView tabText = (TextView) ViewHelpersKt.tintAndFindView((RelativeLayout) ViewHelpersKt.showAndFindView((RelativeLayout) ViewHelpersKt.findRowView(jobListFragment,
                "this$0", R.id.expRL), 0, jobListFragment, R.id.experienceRL_tab), jobListFragment, R.color.white, R.id.experienceRL_tab_text);
        Intrinsics.checkNotNullExpressionValue(tabText, "experienceRL_tab_text");
        jobListFragment.setTabSelected(tabText);
    }

    public ExperienceTabClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }
}
