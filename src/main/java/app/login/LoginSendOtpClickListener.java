/*
 * When the send button is tapped, passes the typed user name and the mobile number with "+91"
 * prepended to the presenter's onRequestSucceeded.
 */
package app.login;

import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.login.LoginActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.view.helpers.ViewHelpersKt;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSendOtpClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        LoginActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The argument order here is name first, then phone. This is the reverse of the other
        // login listeners, which pass the phone first.
        this$0.getPresenter().onRequestSucceeded(String.valueOf(((TextInputEditText) this$0._$_findCachedViewById(R.id.user_name)).getText()), ViewHelpersKt.newBuilderWithString("+91").append((Object) ((TextInputEditText) this$0._$_findCachedViewById(R.id.mobile_number)).getText()).toString());
    }

    public LoginSendOtpClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
