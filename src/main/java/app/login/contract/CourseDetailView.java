/*
 * Callbacks that drive a screen's display: loading and dialog state, toasts, connectivity and
 * empty states, list clearing, navigation and retry. getScreenTitle is the only one that returns a
 * value.
 */
package app.login.contract;

public interface CourseDetailView {
    void showLoading();

    void hideLoading();

    void showToast(String message, int length);

    void showNoInternet();

    void openLocationAccess(boolean b);

    void setButtonEnabled(boolean b);

    void dismissLoading();

    void hideDialog();

    void showResendTimer(int progress);

    void clearList();

    void showDialog();

    String getScreenTitle();

    void openNextScreen();

    void onRetry();

    void setRefreshEnabled(boolean b);

    void showContent();

    void showEmptyState();
}
