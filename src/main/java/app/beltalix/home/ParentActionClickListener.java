/*
 * On every click, refreshes the job category fragment's views through refreshViews and ignores
 * which view was tapped; it holds no other state.
 */
package app.beltalix.home;

import android.view.View;

import app.view.helpers.ViewHelpersKt;

public final class ParentActionClickListener implements View.OnClickListener {
    public final JobCategoryFragment fragment;

    public ParentActionClickListener(JobCategoryFragment jobCategoryFragment) {
        this.fragment = jobCategoryFragment;
    }

    @Override
    public final void onClick(View view) {
        ViewHelpersKt.refreshViews(fragment, "this$0");
    }
}
