/*
 * Click handler that asks the presenter for a certificate, passing the activity's course id and
 * course type.
 */
package app.certificate;

import android.view.View;

import com.belmetor.beltalix.certificate.CertificateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyClickListener implements View.OnClickListener {

    public final CertificateActivity activity;

    public VerifyClickListener(CertificateActivity certificateActivity) {
        this.activity = certificateActivity;
    }

    @Override
    public final void onClick(View view) {
        CertificateActivity certificateActivity = this.activity;
        // Both values are read from the activity on each click, not captured when the listener is
        // built.
        Intrinsics.checkNotNullParameter(certificateActivity, "this$0");
        certificateActivity.getPresenter().onCertificateRequested(certificateActivity.getCourse(), certificateActivity.getCourseType());
    }
}
