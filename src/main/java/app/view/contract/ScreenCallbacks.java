/*
 * Callbacks a screen implements for loading, errors, retry, completion, back navigation, selection
 * and dismissal.
 */
package app.view.contract;

public interface ScreenCallbacks {

    void showLoading();

    void hideLoading();

    void onRetry();

    void showError(String error);

    void onComplete();

    void onBack();

    void onSelected(String action);

    void onDismiss();
}
