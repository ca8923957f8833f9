/*
 * Handles the result of a review-info request to Play Core's ReviewManager. On success, it
 * dismisses DeeplinkNudgeManager's dialog, stores the ReviewInfo in the shared ObjectRef and
 * launches the in-app review flow, whose completion goes to ReviewCompleteListener. When the
 * request fails, or a null result means no flow is launched, it opens the app's store page in a
 * VIEW intent instead.
 */
package app.analytics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewFlowListener implements OnCompleteListener {

  /**
   * Holder shared with whoever made the request; it is set to the ReviewInfo on success and
   * cleared to null on failure.
   */
  public final ObjectRef reviewInfo;

  public final Activity activity;

  public final ReviewManager manager;

  @Override
  public final void onComplete(Task task) {
    ObjectRef reviewInfo = this.reviewInfo;
    Activity activity = this.activity;
    ReviewManager manager = this.manager;
    if (task.isSuccessful()) {
      Dialog dialog = DeeplinkNudgeManager.myDialog;
      // The static dialog is dismissed before the flow starts and is not null-checked, so it must
      // already exist when this runs.
      dialog.dismiss();
      reviewInfo.element = task.getResult();
      Log.d("APP_REVIEW", String.valueOf(reviewInfo.element));
      ReviewInfo info = (ReviewInfo) reviewInfo.element;
      Task flow = null;
      if (info != null) {
        flow = manager.launchReviewFlow(activity, info);
      }

      Log.d("APP_REVIEW", "Flow is:" + flow);
      if (flow != null) {
        flow.addOnCompleteListener(new ReviewCompleteListener(activity));
      }

      // Reached only when the task succeeded with a null result; that case falls back to the store
      // page.
      if (flow == null) {
        activity.startActivity(new Intent(
            "android.intent.action.VIEW",
            Uri.parse("https://play.google.com/store/apps/details?id=com.belmetor.beltalix")
        ));
      }
    } else {
      // Cleared so the shared holder never keeps info from an earlier successful request after a
      // failure.
      reviewInfo.element = null;
      activity.startActivity(new Intent(
          "android.intent.action.VIEW",
          Uri.parse("https://play.google.com/store/apps/details?id=com.belmetor.beltalix")
      ));
    }

  }

  public ReviewFlowListener(ObjectRef reviewInfo, Activity activity, ReviewManager manager) {
    this.reviewInfo = reviewInfo;
    this.activity = activity;
    this.manager = manager;
  }
}
