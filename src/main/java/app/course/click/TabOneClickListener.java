/*
 * Switches the course screen to its first tab. It restyles the headers: tab 1 gets a white
 * background and a visible underline, and tab 2 gets a transparent background and a hidden
 * underline. It shows tab 1's content with slide animations when that content is not already on
 * screen. It then queues a scroll to the top on the activity's handler and logs a TAB_CHANGED
 * event.
 */
package app.course.click;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class TabOneClickListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;
    public final ObjectRef tabEvent;

    public TabOneClickListener(JourneyCourseDetailActivity activity, ObjectRef tabEvent) {
        this.activity = activity;
        this.tabEvent = tabEvent;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout tab1Container = (LinearLayout) this.activity._$_findCachedViewById(R.id.tab1_ll);
        tab1Container.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.top_round_background_white));
        View tab1Line = this.activity._$_findCachedViewById(R.id.tab1_line);
        tab1Line.setVisibility(View.VISIBLE);
        View tab2Line = this.activity._$_findCachedViewById(R.id.tab2_line);
        tab2Line.setVisibility(View.INVISIBLE);
        LinearLayout tab2Container = (LinearLayout) this.activity._$_findCachedViewById(R.id.tab2_ll);
        tab2Container.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.top_round_background_transparent));
        // The event name goes into the shared ObjectRef box and is read back for the analytics
        // call at the end.
        tabEvent.element = "TAB_CHANGED";
        LinearLayout tab1Layout = (LinearLayout) this.activity._$_findCachedViewById(R.id.tab_1_layout);
        // The content only slides to tab 1 when tab 1 is not already showing. isShown()
        // is also false when an ancestor is hidden.
        if (tab1Layout.isShown()) {
            // Tab 1 is already showing, so tab 2 just stays hidden.
            this.activity._$_findCachedViewById(R.id.tab_2_layout).setVisibility(View.GONE);
        } else {
            this.activity._$_findCachedViewById(R.id.tab_2_layout).setVisibility(View.GONE);
            ((LinearLayout) this.activity._$_findCachedViewById(R.id.tab_1_layout)).setVisibility(View.VISIBLE);
            // Both animations are objects owned by the activity and reused across clicks. Tab 2
            // slides out to the right while tab 1 slides in from the left.
            this.activity._$_findCachedViewById(R.id.tab_2_layout).startAnimation(this.activity.slideOutRightAnim);
            ((LinearLayout) this.activity._$_findCachedViewById(R.id.tab_1_layout)).startAnimation(this.activity.slideInLeftAnim);
        }
        // Scroll back to the top once the tab switch animation has run
        Handler handler = this.activity.handler;
        // With no handler the tab still switches, but the scroll to the top is skipped.
        if (handler != null) {
            // The scroll starts 400 ms after the click and itself runs 400 ms, so the view reaches
            // the top about 800 ms after the click.
            handler.postDelayed(new ScrollToTopRunnable(this.activity), 400);
        }
        // The event is sent with an empty property map.
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, (String) tabEvent.element, new HashMap());
    }
}
