/*
 * Extends ActionCallback with showing either a result (title, description, button text, animation
 * id) or the content.
 */
package app.view.contract;

import app.beltalix.callback.ActionCallback;

public interface ScreenContract extends ActionCallback {

    void showResult(String title, String description, String buttonText, int animation);

    void showContent();
}
