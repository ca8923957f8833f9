package app.community.presenter;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.appupdate.AppUpdateManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives InstallState values and acts only on the downloaded status. Every other status is
 * ignored.
 */
public final class InstallStateUpdateListener implements j.j.a.g.a.d.a_2 {
  public final CommunityPostActivity activity;

  public InstallStateUpdateListener(CommunityPostActivity communityPostActivity) {
    this.activity = communityPostActivity;
  }

  @Override
  public final void a(Object obj) {
    CommunityPostActivity communityPostActivity = this.activity;
    InstallState installState = (InstallState) obj;
    int i = CommunityPostActivity.resultCode;
    Intrinsics.g(communityPostActivity, "this$0");
    Intrinsics.g(installState, "state");
    // 11 is InstallStatus.DOWNLOADED
    if (installState.c() == 11) {
      // The event is logged before the manager is checked, so it is sent even when the steps below
      // throw.
      DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "InAppUpdateCompleted", new HashMap());
      // Both appUpdateManager and installListener must be set by the time the download finishes.
      // If either is null, the path ends in a thrown exception.
      AppUpdateManager appUpdateManager = communityPostActivity.appUpdateManager;
      if (appUpdateManager != null) {
        appUpdateManager.a();
        AppUpdateManager appUpdateManager2 = communityPostActivity.appUpdateManager;
        if (appUpdateManager2 != null) {
          j.j.a.g.a.d.a_2 installListener = communityPostActivity.installListener;
          if (installListener != null) {
            appUpdateManager2.e(installListener);
          } else {
            Intrinsics.p("installStateUpdatedListener");
            throw null;
          }
        } else {
          Intrinsics.p("appUpdateManager");
          throw null;
        }
      } else {
        Intrinsics.p("appUpdateManager");
        throw null;
      }
    }
  }
}
