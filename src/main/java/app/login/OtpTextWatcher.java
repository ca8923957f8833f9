/*
 * On each change to the OTP text, passes the PinView's full current text to the presenter's
 * onError. The before and after callbacks only check their argument.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.chaos.view.PinView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OtpTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        LoginActivity this$0 = this.activity;
        // The text is re-read from the PinView rather than taken from charSequence. If getText
        // returns null, String.valueOf sends the string "null".
        this$0.getPresenter().onError(String.valueOf(((PinView) this.activity._$_findCachedViewById(R.id.otp)).getText()));
    }

    public OtpTextWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
