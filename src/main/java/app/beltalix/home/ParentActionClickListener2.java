/*
 * Whenever the view is clicked, refreshes the captured job category fragment's views through
 * refreshViews; the clicked view itself is never read.
 */
package app.beltalix.home;

import android.view.View;

import app.view.helpers.ViewHelpersKt;

    public final class ParentActionClickListener2 implements View.OnClickListener {
        public final JobCategoryFragment fragment;

        public ParentActionClickListener2(JobCategoryFragment jobCategoryFragment) {
            this.fragment = jobCategoryFragment;
        }

        @Override
        public final void onClick(View view) {
            ViewHelpersKt.refreshViews(fragment, "this$0");
        }
    }
