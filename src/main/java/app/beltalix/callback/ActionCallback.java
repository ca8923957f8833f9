/*
 * Single-method callback that signals completion and carries no result or error.
 */
package app.beltalix.callback;

public interface ActionCallback {
    void onDone();
}
