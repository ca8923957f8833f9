/*
 * Adds a single no-argument reload method on top of ActionCallback.
 */
package app.friends.callbacks;

import app.beltalix.callback.ActionCallback;

public interface ReloadableCallback extends ActionCallback {

    void reload();

}
