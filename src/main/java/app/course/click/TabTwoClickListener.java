/*
 * Switches the course screen to its second tab, mirroring the first-tab handler. It restyles the
 * headers: tab 2 gets a white background and a visible underline, and tab 1 gets a transparent
 * background and a hidden underline. It shows tab 2's content with slide animations when that
 * content is not already on screen. It then queues a scroll to the top and logs a TAB_CHANGED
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

public final class TabTwoClickListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;
    public final ObjectRef tabEvent;

    public TabTwoClickListener(JourneyCourseDetailActivity activity, ObjectRef tabEvent) {
        this.activity = activity;
        this.tabEvent = tabEvent;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout tab2Container = (LinearLayout) this.activity._$_findCachedViewById(R.id.tab2_ll);
        tab2Container.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.top_round_background_white));
        View tab2Line = this.activity._$_findCachedViewById(R.id.tab2_line);
        tab2Line.setVisibility(View.VISIBLE);
        View tab1Line = this.activity._$_findCachedViewById(R.id.tab1_line);
        tab1Line.setVisibility(View.INVISIBLE);
        LinearLayout tab1Container = (LinearLayout) this.activity._$_findCachedViewById(R.id.tab1_ll);
        tab1Container.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.top_round_background_transparent));
        // The event name goes into the shared ObjectRef box and is read back for the analytics
        // call at the end.
        tabEvent.element = "TAB_CHANGED";
        View tab2Layout = this.activity._$_findCachedViewById(R.id.tab_2_layout);
        // The content only slides to tab 2 when tab 2 is not already showing. isShown()
        // is also false when an ancestor is hidden.
        if (tab2Layout.isShown()) {
            // Tab 2 is already showing, so tab 1 just stays hidden.
            ((LinearLayout) this.activity._$_findCachedViewById(R.id.tab_1_layout)).setVisibility(View.GONE);
        } else {
            ((LinearLayout) this.activity._$_findCachedViewById(R.id.tab_1_layout)).setVisibility(View.GONE);
            this.activity._$_findCachedViewById(R.id.tab_2_layout).setVisibility(View.VISIBLE);
            ((LinearLayout) this.activity._$_findCachedViewById(R.id.tab_1_layout)).startAnimation(this.activity.slideOutLeftAnim);
            // Both animations are objects owned by the activity and reused across clicks. Tab 1
            // slides out to the left while tab 2 slides in from the right.
            this.activity._$_findCachedViewById(R.id.tab_2_layout).startAnimation(this.activity.slideInRightAnim);
        }
        // Scroll back to the top once the tab switch animation has run
        Handler handler = this.activity.handler;
        // With no handler the tab still switches, but the scroll to the top is skipped.
        if (handler != null) {
            // The scroll starts 400 ms after the click and itself runs 400 ms, so the view reaches
            // the top about 800 ms after the click.
            handler.postDelayed(new ScrollToTopAfterTabRunnable(this.activity), 400);
        }
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, (String) tabEvent.element, new HashMap());
    }
}
