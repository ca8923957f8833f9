/*
 * Click handler that passes every click to the activity presenter's onNameConfirmed, the same call
 * that ContinueClickListener makes.
 */
package app.certificate;

import android.view.View;

import com.belmetor.beltalix.certificate.CertificateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NextClickListener implements View.OnClickListener {

    public final CertificateActivity activity;

    public NextClickListener(CertificateActivity certificateActivity) {
        this.activity = certificateActivity;
    }

    @Override
    public final void onClick(View view) {
        CertificateActivity certificateActivity = this.activity;
        // Fails fast if the listener was built with a null activity; the clicked view is not used.
        Intrinsics.checkNotNullParameter(certificateActivity, "this$0");
        certificateActivity.getPresenter().onNameConfirmed();
    }
}
