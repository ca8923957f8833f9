/*
 * Declares paired onAttach and onDetach hooks so implementers can react to being attached and
 * detached.
 */
package app.ui.callbacks;

public interface ViewCallbacks {
    void onAttach();

    void onDetach();
}
