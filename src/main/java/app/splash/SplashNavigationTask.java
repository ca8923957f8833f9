/*
 * Runnable that chooses the splash screen's next destination from stored preferences. It opens the
 * intro when the intro was not shown and no user exists. It opens login when the intro was shown
 * but no user exists, and otherwise opens home with empty extras. Every path ends by finishing the
 * splash activity.
 */
package app.splash;

import android.content.Intent;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.intro.IntroActivity;
import com.belmetor.beltalix.login.LoginActivity;
import com.belmetor.beltalix.splash.SplashActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SplashNavigationTask implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {
        SplashActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A stored user skips the intro even if the intro flag was never set.
        if (this$0.getPrefsUtil().isIntroShown() || this$0.getPrefsUtil().getUser() != null) {
            if (this$0.getPrefsUtil().getUser() == null) {
                this$0.startActivity(new Intent(this$0, LoginActivity.class));
                this$0.finish();
            } else {
                DeeplinkNudgeManager dln = DeeplinkNudgeManager.INSTANCE;
                HashMap extras = new HashMap();
                dln.openHomeWithValues(this$0,extras);
            }
        } else {
            this$0.startActivity(new Intent(this$0, IntroActivity.class));
            this$0.finish();
        }
        this$0.finish();
    }

    public SplashNavigationTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
