/*
 * Observes a Boolean network-availability value for the login screen. It logs each value and shows
 * or hides the no-internet banner.
 */
package app.login;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginNetworkObserver implements Observer<Boolean> {

    public final LoginActivity activity;

    @Override
    public final void onChanged(Boolean isAvailable) {
        LoginActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Every value, including true and null, is logged at error level under LoginActivity's
        // simple class name.
        Log.e(LoginActivity.class.getSimpleName(), "isNetworkAvailable " + isAvailable);
        // Only an explicit false shows the banner. Null or true hides it, so an unknown state
        // counts as online.
        if (Intrinsics.areEqual(isAvailable, false)) {
            ((TextView) this$0._$_findCachedViewById(R.id.text_view_no_internet)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) this$0._$_findCachedViewById(R.id.text_view_no_internet)).setVisibility(View.GONE);
        }
    }

    public LoginNetworkObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
