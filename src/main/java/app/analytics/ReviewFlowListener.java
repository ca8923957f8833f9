package app.analytics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Handles the result of requesting review info, falling back to the Play Store listing whenever
 * the in-app review cannot start.
 */
public final class ReviewFlowListener implements j.j.a.g.a.i.a_2 {

  public final n.q.c.t_2 reviewInfo;

  public final Activity activity;

  public final j.j.a.g.a.g.d manager;

  /**
   * On success the dialog is dismissed, the info is stored in the shared reviewInfo holder and the
   * review flow is launched. If no flow is returned, the store listing opens instead.
   */
  @Override
  public final void a(j.j.a.g.a.i.p_2 task) {
    n.q.c.t_2 reviewInfo = this.reviewInfo;
    Activity activity = this.activity;
    j.j.a.g.a.g.d manager = this.manager;
    if (task.g()) {
      Dialog dialog = Analytics2.extraDialog;
      dialog.dismiss();
      reviewInfo.a = task.f();
      Log.d("APP_REVIEW", String.valueOf(reviewInfo.a));
      j.j.a.g.a.g.a_2 info = (j.j.a.g.a.g.a_2) reviewInfo.a;
      j.j.a.g.a.i.p_2 flow = null;
      if (info != null) {
        flow = manager.a(activity, info);
      }

      Log.d("APP_REVIEW", "Flow is:" + flow);
      if (flow != null) {
        flow.c(new ReviewCompleteListener(activity));
      }

      if (flow == null) {
        activity.startActivity(new Intent(
            "android.intent.action.VIEW",
            Uri.parse("https://play.google.com/store/apps/details?id=com.belmetor.beltalix")
        ));
      }
    } else {
      // Clearing the holder means a failed request leaves no earlier info behind.
      reviewInfo.a = null;
      activity.startActivity(new Intent(
          "android.intent.action.VIEW",
          Uri.parse("https://play.google.com/store/apps/details?id=com.belmetor.beltalix")
      ));
    }

  }

  public ReviewFlowListener(n.q.c.t_2 reviewInfo, Activity activity, j.j.a.g.a.g.d manager) {
    this.reviewInfo = reviewInfo;
    this.activity = activity;
    this.manager = manager;
  }
}
