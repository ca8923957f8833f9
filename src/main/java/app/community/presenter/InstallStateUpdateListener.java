/*
 * Watches the in-app update install state for CommunityPostActivity. Once a download has finished,
 * it logs an event and asks the activity's Play Core AppUpdateManager to complete the update. It
 * then unregisters the activity's stored install listener so no further state updates arrive.
 */
package app.community.presenter;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.appupdate.AppUpdateManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public final class InstallStateUpdateListener implements InstallStateUpdatedListener {
  public final CommunityPostActivity activity;

  public InstallStateUpdateListener(CommunityPostActivity communityPostActivity) {
    this.activity = communityPostActivity;
  }

  @Override
  public final void onStateUpdate(InstallState obj) {
    CommunityPostActivity communityPostActivity = this.activity;
    InstallState installState = (InstallState) obj;
    Intrinsics.checkNotNullParameter(communityPostActivity, "this$0");
    Intrinsics.checkNotNullParameter(installState, "state");
    // Every other status, such as downloading or installing, is ignored.
    if (installState.installStatus() == InstallStatus.DOWNLOADED) {
      DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "InAppUpdateCompleted", new HashMap());
      AppUpdateManager appUpdateManager = communityPostActivity.appUpdateManager;
      if (appUpdateManager != null) {
        appUpdateManager.completeUpdate();
        // The manager field is read again after completeUpdate. If either read finds it null, an
        // UninitializedPropertyAccessException naming appUpdateManager is thrown.
        AppUpdateManager appUpdateManager2 = communityPostActivity.appUpdateManager;
        if (appUpdateManager2 != null) {
          InstallStateUpdatedListener installListener = communityPostActivity.installListener;
          // The listener unregistered is the one stored on the activity's installListener field.
          // If that field is null, an exception naming installStateUpdatedListener is thrown
          // instead.
          if (installListener != null) {
            appUpdateManager2.unregisterListener(installListener);
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("installStateUpdatedListener");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
        throw null;
      }
    }
  }
}
