/*
 * Forwards a click to one of the two tab cards: tab2 when the activity's isJobTabSelected flag is
 * set, otherwise tab1.
 */
package app.course.click;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

public final class ToggleTabClickListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;

    public ToggleTabClickListener(JourneyCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // performClick runs that card's own click listener, so the tab switch logic stays in one
        // place.
        if (this.activity.isJobTabSelected) {
            ((CardView) this.activity._$_findCachedViewById(R.id.tab2)).performClick();
        } else {
            ((CardView) this.activity._$_findCachedViewById(R.id.tab1)).performClick();
        }
    }
}
