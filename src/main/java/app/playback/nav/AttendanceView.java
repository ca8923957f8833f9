/*
 * View contract for a screen with these parts: title and subtitle, loading and progress state, and
 * empty, retry and error displays. It also covers messages, progress dialogs, an enabled switch, a
 * wrong-attempt indicator and intent launching, on top of ToastPresenter.
 */
package app.playback.nav;

import android.content.Intent;

import app.beltalix.callback.ToastPresenter;

public interface AttendanceView extends ToastPresenter {

    public void showTitle(String title);

    public void hideContent();

    public void setLoading(boolean value);

    public void showEmptyState();

    public void setEnabled(boolean value);

    public void showRetry();

    public void showSubtitle(String subtitle);

    public void launchIntent(Intent intent, boolean finish);

    public void setProgress(float progress);

    public void onRefresh();

    public void showError(String msg);

    public void hideProgressBar();

    public void showWrongAttempt(boolean visible);

    public void showMessage(String message, int duration);

    public void showProgressDialog(String title, String message, boolean indeterminateProgress);
}
