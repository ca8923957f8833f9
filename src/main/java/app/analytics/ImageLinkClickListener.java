/*
 * Click handler for one image in an image list. It reads the link at its bound position from a
 * shared mutable list reference, logs TRACKPITCHEVENT_NATIVE_CLICKED with that link, and then
 * opens the link as a deep link from the adapter's activity.
 */
package app.analytics;

import android.view.View;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final /* synthetic */ class ImageLinkClickListener implements View.OnClickListener {
    /**
     * Shared reference to the link list, read at click time, so the handler sees whatever list is
     * stored there when the tap happens.
     */
    public final /* synthetic */ ObjectRef f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ ImageListAdapter f$2;

    public /* synthetic */ ImageLinkClickListener(ObjectRef objectRef, int i, ImageListAdapter imageListAdapter) {
        this.f$0 = objectRef;
        this.f$1 = i;
        this.f$2 = imageListAdapter;
    }

    public final void onClick(View view) {
        ObjectRef objectRef = this.f$0;
        int i = this.f$1;
        ImageListAdapter imageListAdapter = this.f$2;
        Intrinsics.checkNotNullParameter(objectRef, "$imagedyanmiclinks");
        Intrinsics.checkNotNullParameter(imageListAdapter, "this$0");
        // Out-of-range positions return silently with nothing logged, e.g. position 3 in a list of
        // size 3.
        if (i < 0 || i >= ((List) objectRef.element).size()) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("image_link", ((List) objectRef.element).get(i));
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        deeplinkNudgeManager.trackEvent(imageListAdapter.activity, "TRACKPITCHEVENT_NATIVE_CLICKED", hashMap);
        // The same element that was logged above is opened as the deep link, after tracking.
        deeplinkNudgeManager.openDeepLink(imageListAdapter.activity, (String) ((List) objectRef.element).get(i));
    }
}
