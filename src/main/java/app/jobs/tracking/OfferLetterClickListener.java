/*
 * Click handler that logs an offer letter event and opens the post completion screen. It hands
 * that screen the image and payment links from the placement data given at construction.
 */
package app.jobs.tracking;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.data.model.PlacementData;
import com.belmetor.beltalix.job.track_job.TrackJobActivity;
import com.belmetor.beltalix.postCompletion.PostCompletionActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OfferLetterClickListener implements View.OnClickListener {
    public final TrackJobActivity activity;
    /**
     * Captured when the listener is built, so later changes to the activity's placementData field
     * do not reach this click.
     */
    public final PlacementData placementData;

    @Override
    public final void onClick(View view) {
        TrackJobActivity activity = this.activity;
        PlacementData placementData = this.placementData;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both checks throw before any event is logged if the listener was built with a null
        // activity or null data.
        Intrinsics.checkNotNullParameter(placementData, "$data");
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "GET_OFFER_LETTER_CLICK", new HashMap<>());
        Intent intent = new Intent(activity, PostCompletionActivity.class);
        // Either link may be null, in which case the extra is present with a null value.
        intent.putExtra("ppp_image", placementData.getPpp_image_link());
        intent.putExtra("ppp_payment_link", placementData.getPpp_payment_link());
        activity.startActivity(intent);
    }

    public OfferLetterClickListener(TrackJobActivity trackJobActivity, PlacementData placementData) {
        this.activity = trackJobActivity;
        this.placementData = placementData;
    }
}
