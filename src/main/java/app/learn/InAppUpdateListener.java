/*
 * Watches Play in-app update install progress for the learn activity. Once the update has
 * downloaded, it logs an InAppInstallCompleted event, asks the activity's AppUpdateManager to
 * complete the install and unregisters the activity's listener.
 */
package app.learn;

import com.belmetor.beltalix.learn.LearnActivity;
import com.google.android.play.core.install.InstallState;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public final class InAppUpdateListener implements InstallStateUpdatedListener {
   public final LearnActivity activity;

   @Override
   public final void onStateUpdate(InstallState state) {
      LearnActivity activity = this.activity;
      // Every other install status is ignored, so earlier progress callbacks do nothing.
      if (state.installStatus() == InstallStatus.DOWNLOADED) {
         ViewHelpersKt.trackLearnEvent(DeeplinkNudgeManager.INSTANCE, activity, "InAppInstallCompleted");
         activity.appUpdateManager.completeUpdate();
         AppUpdateManager appUpdateManager = activity.appUpdateManager;
         InstallStateUpdatedListener installStateUpdatedListener = activity.installStateUpdatedListener;
         // Unregisters the listener stored in the activity's field, which must be this same object
         // for further callbacks to stop.
         appUpdateManager.unregisterListener(installStateUpdatedListener);
      }
   }

   public InAppUpdateListener(LearnActivity activity) {
      this.activity = activity;
   }
}
