/*
 * Resume upload screen callbacks for the file name, upload errors and the loader, plus those
 * inherited from ToastPresenter.
 */
package app.resume.upload;

import app.beltalix.callback.ToastPresenter;

public interface ResumeUploadView extends ToastPresenter {
    void showFileName(String fileName);
    void showUploadError(String title, String message);
    void hideLoader();
}
