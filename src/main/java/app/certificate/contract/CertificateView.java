/*
 * Screen operations the presenter calls to show loading, dialogs, messages and results, plus
 * getters for the typed full name and the capture view.
 */
package app.certificate.contract;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;

import java.util.Date;

public interface CertificateView {
    void close();

    /**
     * CertificatePresenterImpl sizes its bitmap from this view and skips the download when it is
     * null.
     */
    View getCaptureView();

    String getFullName();

    void hideLoading();

    void hideNameDialog();

    void openIntent(Intent intent);

    void showCompletionDate(Date date);

    void showErrorMessage(String message);

    void showMessage(Spanned spanned);

    void showNameDialog();

    void showNameVerified();

    void showProgress();

    void showResult(String title, String message);

    void showStatus(String status);

    void setSubmitEnabled(boolean enabled);

    void dismiss();
}
