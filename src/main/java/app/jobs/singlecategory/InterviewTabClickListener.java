/*
 * Selects the interview tab, then wires the four interview checkboxes and the interview dot
 * together through the fragment.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmetor.beltalix.R;

import app.view.helpers.ViewHelpersKt;

import java.util.ArrayList;

public final class InterviewTabClickListener implements View.OnClickListener {
    public final JobListFragment fragment;

    public InterviewTabClickListener(JobListFragment jobListFragment) {
        this.fragment = jobListFragment;
    }

    @Override
    public final void onClick(View view) {
        JobListFragment fragment = this.fragment;
        // The helper chain finds the interview row, its tab and the tab text tinted white. The
        // fragment then marks that text as the selected tab.
        TextView tabText = (TextView) ViewHelpersKt.tintAndFindView((RelativeLayout) ViewHelpersKt.showAndFindView(
                (RelativeLayout) ViewHelpersKt.findRowView(fragment, "this$0", R.id.interviewRL), 0, fragment,
                R.id.interviewRL_tab), fragment, R.color.white, R.id.interviewRL_tab_text);
        fragment.setTabSelected(tabText);
        // A new list of the guarantee, online interview, walk-in and apply boxes is built on every
        // click. It is passed with the interview dot to setCheckListeners, so this setup repeats
        // on each tab click.
        ArrayList<CheckBox> boxes = new ArrayList<>();
        boxes.add((CheckBox) fragment.findViewCached(R.id.guarantee));
        boxes.add((CheckBox) fragment.findViewCached(R.id.onlineinterview));
        boxes.add((CheckBox) fragment.findViewCached(R.id.walk_in));
        boxes.add((CheckBox) fragment.findViewCached(R.id.apply));
        ImageView dot = (ImageView) fragment.findViewCached(R.id.interviewRL_dot);
        fragment.setCheckListeners(boxes, dot);
    }
}
