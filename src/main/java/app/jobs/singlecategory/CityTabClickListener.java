/*
 * Handles a city tab click. The view helpers find the city row, then its tab, then the tab's text
 * view tinted with the white color resource. The fragment then marks that text view as the
 * selected tab.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmetor.beltalix.R;

import app.view.helpers.ViewHelpersKt;

public final class CityTabClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public CityTabClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        TextView tabText = (TextView) ViewHelpersKt.tintAndFindView((RelativeLayout) ViewHelpersKt.showAndFindView(
                (RelativeLayout) ViewHelpersKt.findRowView(fragment, "this$0", R.id.cityRL), 0, fragment,
                R.id.cityRL_tab), fragment, R.color.white, R.id.cityRL_tab_text);
        fragment.setTabSelected(tabText);
    }
}
