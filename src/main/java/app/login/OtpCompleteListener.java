/*
 * When OTP entry completes, copies the code into the PinView. For a non-null code, it then submits
 * the mobile number (with "+91" prepended), the user name and the code to the presenter's
 * onLoginData, and turns off refresh.
 */
package app.login;

import com.chaos.view.PinView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.login.LoginActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.analytics.OtpInputView;
import app.view.helpers.ViewHelpersKt;

public final class OtpCompleteListener implements OtpInputView.OtpListener {

    public final LoginActivity activity;

    @Override
    public void onOtpComplete(String otp) {
        ((PinView) this.activity._$_findCachedViewById(R.id.otp)).setText(otp);
        // The PinView is updated even when otp is null. Only the submission and the refresh change
        // are skipped then.
        if (otp != null) {
            LoginActivity this$0 = this.activity;
            this$0.getPresenter().onLoginData(ViewHelpersKt.newBuilderWithString("+91").append((Object) ((TextInputEditText) this$0._$_findCachedViewById(R.id.mobile_number)).getText()).toString(), String.valueOf(((TextInputEditText) this$0._$_findCachedViewById(R.id.user_name)).getText()), otp);
            // Refresh is turned off only after a code has been submitted.
            this$0.setRefreshEnabled(false);
        }
    }

    public OtpCompleteListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
