/*
 * Handles a salary tab click. The view helpers find the salary row, then its tab, then the tab's
 * text view tinted with the white color resource. The fragment then marks that text view as the
 * selected tab.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmetor.beltalix.R;

import app.view.helpers.ViewHelpersKt;

public final class SalaryTabClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public SalaryTabClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        TextView tabText = (TextView) ViewHelpersKt.tintAndFindView((RelativeLayout) ViewHelpersKt.showAndFindView(
                (RelativeLayout) ViewHelpersKt.findRowView(fragment, "this$0", R.id.salaryRL), 0, fragment,
                R.id.salaryRL_tab), fragment, R.color.white, R.id.salaryRL_tab_text);
        fragment.setTabSelected(tabText);
    }
}
