/*
 * Starts the Play in-app review sequence on click. It logs RATE_US_CLICKED, creates a
 * ReviewManager and requests review info asynchronously. ReviewRequestListener then either
 * launches the review flow or opens the store page.
 */
package app.learn;

import android.view.View;

import com.belmetor.beltalix.learn.LearnActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;

import app.analytics.DeeplinkNudgeManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.HashMap;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class RateUsClickListener implements View.OnClickListener {
    public final LearnActivity activity;

    public RateUsClickListener(LearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LearnActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getPrefsUtil().isAppRating();
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "RATE_US_CLICKED", new HashMap<>());
        // Empty holder shared with ReviewRequestListener. That listener fills it with the
        // ReviewInfo when the request succeeds and clears it on failure.
        Ref.ObjectRef reviewInfo = new Ref.ObjectRef<>();
        // A new manager is created on every click and handed to the listener, which needs it to
        // launch the review flow.
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Intrinsics.checkNotNullExpressionValue(manager, "create(this)");
        Task<ReviewInfo> request = manager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(request, "manager.requestReviewFlow()");
        request.addOnCompleteListener(new ReviewRequestListener(reviewInfo, activity, manager));
    }
}
