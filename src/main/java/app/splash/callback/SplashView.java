package app.splash.callback;

/**
 * Single splash callback, which SplashPresenter implements as a no-op.
 */
public interface SplashView {
    void onSplashFinished();
}
