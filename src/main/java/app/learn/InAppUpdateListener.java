package app.learn;

import com.belmetor.beltalix.learn.LearnActivity;
import com.google.android.play.core.install.InstallState;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

/**
 * Reacts to in-app update install states on behalf of LearnActivity.
 */
public final class InAppUpdateListener implements j.j.a.g.a.d.a_2 {
   public final LearnActivity activity;

   @Override
   public final void a(Object o) {
      LearnActivity activity = this.activity;
      // Only the state handled below is acted on. Every other value is ignored.
      InstallState state = (InstallState) o;
      // 11: update has been downloaded
      if (state.c() == 11) {
         ViewHelpersKt.trackLearnEvent(DeeplinkNudgeManager.INSTANCE, activity, "InAppInstallCompleted");
         activity.appUpdateManager.a();
         j.j.a.g.a.a.b appUpdateManager = activity.appUpdateManager;
         j.j.a.g.a.d.a_2 installStateUpdatedListener = activity.installStateUpdatedListener;
         // The second call receives the activity's stored install-state listener.
         appUpdateManager.e(installStateUpdatedListener);
      }
   }

   public InAppUpdateListener(LearnActivity activity) {
      this.activity = activity;
   }
}
