/*
 * Handles a tap on the image of the overlay lead popup. It opens the deep link at index 3 of the
 * shared tabData list. It then fills the shared eventProperties map with the image, link and
 * button text from that list and logs OVERLAY_LEAD_POPUP_BTN_CLICK, with IMAGE_CLICK set to
 * "True".
 */
package app.courses;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.courses.CoursesActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayPopupImageListener implements View.OnClickListener {
    
    public final CoursesActivity courseActivity;
    /**
     * A holder whose element is the popup's data list; it is dereferenced on every click, not
     * copied at construction.
     */
    public final ObjectRef tabData;
    /**
     * The same map object the caller passed in; the puts below change it in place and persist
     * across clicks.
     */
    public final HashMap eventProperties;

    public OverlayPopupImageListener(CoursesActivity courseActivity, ObjectRef tabData, HashMap  eventProperties) {
        this.courseActivity = courseActivity;
        this.tabData = tabData;
        this.eventProperties = eventProperties;
    }

    @Override
    public final void onClick(View view) {

        Intrinsics.checkNotNullParameter(this.courseActivity, "this$0");
        Intrinsics.checkNotNullParameter(this.tabData, "$data");
        Intrinsics.checkNotNullParameter(this.eventProperties, "$eventProperties");
        // tabData.element must be a List of at least four entries (0 image, 2 button text, 3 link). A
        // shorter list throws IndexOutOfBoundsException.
        DeeplinkNudgeManager.INSTANCE.openDeepLink(this.courseActivity, (String)((List)this.tabData.element).get(3));
        eventProperties.put("IMAGE", ((List)this.tabData.element).get(0));
        eventProperties.put("LINK", ((List)this.tabData.element).get(3));
        eventProperties.put("BTN_TXT", ((List)this.tabData.element).get(2));
        // "True" marks an image tap, because the button path logs the same event name with
        // "False".
        eventProperties.put("IMAGE_CLICK", "True");
        // Runs only after the deep link call and the list reads succeed; any exception before it
        // means no event is logged.
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.courseActivity, "OVERLAY_LEAD_POPUP_BTN_CLICK", eventProperties);
        
    }

}
