/*
 * Handles a Boolean activity result on the splash screen by calling the activity's
 * checkDynamicLink. Both branches make the same call, so the value only has to be non-null.
 */
package app.splash;

import androidx.activity.result.ActivityResultCallback;

import com.belmetor.beltalix.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashResultListener implements ActivityResultCallback<Boolean> {
    public final SplashActivity activity;

    @Override
    public final void onActivityResult(Boolean bool) {
        SplashActivity this$0 = activity;
        Boolean it = bool;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null result throws here, before checkDynamicLink is reached.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            this$0.checkDynamicLink();
        } else {
            this$0.checkDynamicLink();
        }
    }

    public SplashResultListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
