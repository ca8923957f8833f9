/*
 * Handles a tap on the main button of the overlay lead popup on the courses screen. It opens the
 * deep link held at index 3 of the shared tabData list. It then writes the image, link and button
 * text from that list into the shared eventProperties map and logs OVERLAY_LEAD_POPUP_BTN_CLICK,
 * with IMAGE_CLICK set to "False".
 */
package app.courses;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.courses.CoursesActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayPopupButtonListener implements View.OnClickListener {

    public final CoursesActivity courseActivity;
    /**
     * A mutable holder whose element is the popup's data list; it is read at click time, so a
     * later reassignment of element is seen.
     */
    public final ObjectRef tabData;
    /**
     * This map is the caller's own instance, and each click writes into it, so keys set on one
     * click are still there on the next.
     */
    public final HashMap eventProperties;

    public OverlayPopupButtonListener(CoursesActivity courseActivity, ObjectRef tabData, HashMap eventProperties) {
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
        // "False" tells this button path apart from the image tap, which sends the same event name
        // with "True".
        eventProperties.put("IMAGE_CLICK", "False");
        // The event is logged only after openDeepLink returns; an exception from the list lookups
        // above stops it.
        DeeplinkNudgeManager.INSTANCE.trackEvent(courseActivity, "OVERLAY_LEAD_POPUP_BTN_CLICK", eventProperties);

    }

}
