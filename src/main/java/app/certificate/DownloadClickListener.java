/*
 * Click handler that sends every click to the presenter's onDownloadRequested, which renders the
 * capture view to PNG and opens it.
 */
package app.certificate;

import android.view.View;

import com.belmetor.beltalix.certificate.CertificateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadClickListener implements View.OnClickListener {

    public final CertificateActivity activity;

    public DownloadClickListener(CertificateActivity certificateActivity) {
        this.activity = certificateActivity;
    }

    @Override
    public final void onClick(View view) {
        CertificateActivity certificateActivity = this.activity;
        // Fails fast if the listener was built with a null activity; the clicked view is not used.
        Intrinsics.checkNotNullParameter(certificateActivity, "this$0");
        certificateActivity.getPresenter().onDownloadRequested();
    }
}
