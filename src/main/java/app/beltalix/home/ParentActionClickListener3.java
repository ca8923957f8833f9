package app.beltalix.home;

import android.view.View;

import outline.OutlineSupport;

    /**
     * Behaves exactly like ParentActionClickListener: forwards the click to the fragment and
     * ignores the view.
     */
    public final class ParentActionClickListener3 implements View.OnClickListener {
        public final JobCategoryFragment fragment;

        public ParentActionClickListener3(JobCategoryFragment jobCategoryFragment) {
            this.fragment = jobCategoryFragment;
        }

        @Override
        public final void onClick(View view) {
            OutlineSupport.onFragmentClick(fragment, "this$0");
        }
    }
