/*
 * Declares start and stop callbacks, plus a status change that carries a boolean and an error
 * message.
 */
package app.community.view;

public interface ConfirmCallback {
    void onStart();
    void onStop();
    void onStatusChanged(boolean z, String errorMessage);
}
