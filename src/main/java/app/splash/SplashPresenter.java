/*
 * Minimal splash presenter: the context is only null-checked and not kept, the router is stored,
 * and onSplashFinished does nothing.
 */
package app.splash;

import android.content.Context;

import app.splash.callback.SplashRouter;
import app.splash.callback.SplashView;

import kotlin.jvm.internal.Intrinsics;

public final class SplashPresenter implements SplashView {
    public SplashRouter view;

    public SplashPresenter(Context context, SplashRouter view) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.view = view;
    }

    @Override
    public void onSplashFinished() {
    }
}
