/*
 * Hands an implementer a message and an int duration for showing a toast.
 */
package app.beltalix.callback;

public interface ToastPresenter {
    void showToast(final String toastMessage, final int duration);
}
