/*
 * Skip callback, which IntroPresenter handles by calling openNextScreen on its view.
 */
package intro.callback;

public interface IntroSkipListener {
    void onSkip();
}
