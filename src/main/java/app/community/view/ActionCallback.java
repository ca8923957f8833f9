/*
 * Declares two no-argument callbacks, onStop and onStart, that return nothing.
 */
package app.community.view;

public interface ActionCallback {
    void onStop();
    void onStart();
}
