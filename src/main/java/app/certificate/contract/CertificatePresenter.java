/*
 * Calls the certificate screen makes into its presenter, implemented by CertificatePresenterImpl.
 */
package app.certificate.contract;

public interface CertificatePresenter {
    void onCertificateRequested(String certificateCourseID, String courseType);

    void onDestroy();

    void onDownloadRequested();

    void onNameConfirmed();

    void onTaskUpdated(String courseId, String step, String task);
}
