/*
 * Declares paired start and stop hooks for implementers that follow a lifecycle.
 */
package app.ui.callbacks;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();
}
