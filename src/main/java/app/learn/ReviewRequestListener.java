/*
 * Handles the result of the review-info request. On success it stores the ReviewInfo in the holder
 * shared with the click handler and launches the in-app review flow, with ReviewFlowListener
 * attached for its completion. When no flow can be started, or the request failed, it opens the
 * app's store page with an ACTION_VIEW intent instead. Either way the user ends on a review or
 * store screen.
 */
package app.learn;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.belmetor.beltalix.learn.LearnActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ReviewRequestListener implements OnCompleteListener {
    public final Ref.ObjectRef reviewInfo;
    public final LearnActivity activity;
    public final ReviewManager manager;

    public ReviewRequestListener(Ref.ObjectRef reviewInfo, LearnActivity activity, ReviewManager manager) {
        this.reviewInfo = reviewInfo;
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final void onComplete(Task request) {
        Ref.ObjectRef reviewInfo = this.reviewInfo;
        LearnActivity activity = this.activity;
        ReviewManager manager = this.manager;
        Intrinsics.checkNotNullParameter(reviewInfo, "$reviewInfo");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(request, "request");
        boolean successful = request.isSuccessful();
        Task flow = null;
        if (successful) {
            // The assignment sits inside the log call, so the result is stored into the shared
            // holder and its string form logged in one step. Removing this log line would also
            // drop the store.
            Log.d("APP_REVIEW", String.valueOf(reviewInfo.element = request.getResult()));
            ReviewInfo info = (ReviewInfo) reviewInfo.element;
            if (info != null) {
                // A null ReviewInfo leaves flow null, which sends the user to the store page
                // below.
                flow = manager.launchReviewFlow(activity, info);
            }
            Log.d("APP_REVIEW", "Flow is:" + flow);
            if (flow != null) {
                // ReviewFlowListener dismisses the dialog after the flow ends. On either
                // store-page path that listener is never attached, so the dialog is not closed
                // here.
                flow.addOnCompleteListener(new ReviewFlowListener(activity));
            }
            // No in-app review flow available: fall back to the store page
            if (flow == null) {
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.belmetor.beltalix")));
            }
        } else {
            // On failure the shared holder is cleared and the store page opened directly.
            reviewInfo.element = null;
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.belmetor.beltalix")));
        }
    }
}
