package app.login;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the no-internet banner while connectivity is reported as false.
 */
public final class LoginNetworkObserver implements Observer<Boolean> {

    public final LoginActivity activity;

    @Override
    public final void onChanged(Boolean obj) {
        LoginActivity this$0 = this.activity;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Log.e(LoginActivity.class.getSimpleName(), "isNetworkAvailable " + bool);
        // Only an explicit false shows the banner. Null or true hides it, so an unknown state
        // counts as online. A non-Boolean value throws on the cast.
        if (Intrinsics.areEqual(bool, (Object) false)) {
            ((TextView) this$0._$_findCachedViewById(R.id.text_view_no_internet)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) this$0._$_findCachedViewById(R.id.text_view_no_internet)).setVisibility(View.GONE);
        }
    }

    public LoginNetworkObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
