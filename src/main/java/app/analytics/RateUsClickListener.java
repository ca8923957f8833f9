/*
 * Handles the rate-us button: it logs RATE_US_CLICKED and asks the Play Core review API for a
 * review flow. It hands the finished request to ReviewFlowListener together with the activity and
 * the review manager.
 */
package app.analytics;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class RateUsClickListener implements View.OnClickListener {
    public final Activity activity;

    public RateUsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$context");
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "RATE_US_CLICKED", new HashMap<>());
        // Mutable holder, empty here, that is passed to ReviewFlowListener.
        ObjectRef reviewInfo = new ObjectRef<>();
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Intrinsics.checkNotNullExpressionValue(manager, "create(context)");
        // requestReviewFlow is asynchronous, so onClick returns before the result; the listener
        // runs on completion whether the request succeeded or failed.
        Task<ReviewInfo> reviewFlowTask = manager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(reviewFlowTask, "manager.requestReviewFlow()");
        reviewFlowTask.addOnCompleteListener(new ReviewFlowListener(reviewInfo, activity, manager));
    }
}
