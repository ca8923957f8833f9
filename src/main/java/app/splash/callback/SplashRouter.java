package app.splash.callback;

/**
 * Empty interface; SplashPresenter stores one in its view field.
 */
public interface SplashRouter {
}
