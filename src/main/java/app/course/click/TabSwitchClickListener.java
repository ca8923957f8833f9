/*
 * Click handler that switches tabs by simulating a click on one of two tab cards, chosen by the
 * activity's job-tab flag.
 */
package app.course.click;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

public final class TabSwitchClickListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;

    public TabSwitchClickListener(JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.activity = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // When the job tab is selected, the click goes to tab1, and otherwise to tab2. The chosen
        // card's own click listener then carries out the switch.
        if (this.activity.isJobTabSelected) {
            ((CardView) this.activity._$_findCachedViewById(R.id.tab1)).performClick();
        } else {
            ((CardView) this.activity._$_findCachedViewById(R.id.tab2)).performClick();
        }
    }
}
