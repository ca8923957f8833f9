/*
 * Restarts the login screen. It finishes the current LoginActivity, starts a fresh one with a fade
 * transition, and passes along the name typed so far as the "Name" extra.
 */
package app.login;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.login.LoginActivity;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRestartClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        LoginActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Calling finish first does not stop the code below from running. The new activity is
        // still started from this instance.
        this$0.finish();
        Intent intent = new Intent(this$0, LoginActivity.class);
        CharSequence text = ((TextInputEditText) this$0._$_findCachedViewById(R.id.user_name)).getText();
        boolean nameEmpty = true;
        // nameEmpty stays true for null or empty text, so no Name extra is added then.
        if (text != null && text.length() != 0) {
            nameEmpty = false;
        }
        // Carry the typed name over to the restarted screen
        if (!nameEmpty) {
            intent.putExtra("Name", String.valueOf(((TextInputEditText) this$0._$_findCachedViewById(R.id.user_name)).getText()));
        }
        this$0.startActivity(intent);
        // The fade animations apply to the switch that was just requested by startActivity and
        // finish, so this call has to come after them.
        this$0.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public LoginRestartClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
