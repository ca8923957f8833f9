package app.splash;

import android.content.Context;

import app.splash.callback.SplashRouter;
import app.splash.callback.SplashView;

import n.q.c.k_2;

/**
 * context is null-checked but not stored, and onSplashFinished does nothing.
 */
public final class SplashPresenter implements SplashView {
    public SplashRouter view;

    public SplashPresenter(Context context, SplashRouter view) {
        k_2.g(context, "context");
        this.view = view;
    }

    @Override
    public void onSplashFinished() {
    }
}
