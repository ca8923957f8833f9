/*
 * Callback a view implements to move past the intro to the next screen.
 */
package intro.callback;

public interface IntroNavigationListener {
    void openNextScreen();
}
