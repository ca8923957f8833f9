/*
 * Reacts to each change in the watched text. It sends the current mobile number (with "+91"
 * prepended) and user name to the presenter's onRequestFailed, then styles the mobile field's
 * background according to whether the text is empty. Only onTextChanged does work; the other two
 * callbacks just check their argument.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.login.LoginActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.view.helpers.ViewHelpersKt;

import kotlin.jvm.internal.Intrinsics;

public final class MobileNumberTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        LoginActivity this$0 = this.activity;
        // The presenter gets both values re-read from the two input fields, not the changed text
        // alone, so each keystroke reports the complete current pair. A null name text is sent as
        // the string "null".
        this$0.getPresenter().onRequestFailed(ViewHelpersKt.newBuilderWithString("+91").append((Object) ((TextInputEditText) this.activity._$_findCachedViewById(R.id.mobile_number)).getText()).toString(), String.valueOf(((TextInputEditText) this.activity._$_findCachedViewById(R.id.user_name)).getText()));
        // The border follows whether the changed text is empty. Typing "9" gives length 1 and the
        // blue-border background; deleting back to an empty field gives length 0 and the grey
        // rounded background.
        if (charSequence.toString().length() > 0) {
            ((RelativeLayout) this.activity._$_findCachedViewById(R.id.mobile_background)).setBackgroundResource(R.drawable.transparent_background_blue_border);
        } else {
            ((RelativeLayout) this.activity._$_findCachedViewById(R.id.mobile_background)).setBackgroundResource(R.drawable.round_background_grey_login);
        }
    }

    public MobileNumberTextWatcher(LoginActivity loginActivity) {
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
