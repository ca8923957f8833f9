/*
 * Once an animation ends, passes the mobile number with "+91" prepended and the user name to the
 * login presenter's onTokenReceived. Both values are read from the login screen's fields at that
 * moment. The start and repeat callbacks only check their argument for null.
 */
package app.login;

import android.view.animation.Animation;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.login.LoginActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.view.helpers.ViewHelpersKt;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener implements Animation.AnimationListener {

    public final LoginActivity activity;

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        LoginActivity this$0 = this.activity;
        // The fields are read when the animation ends, not when the listener was created, so edits
        // made during the animation are included. The phone comes first and the name second. A
        // null name text becomes the string "null" through String.valueOf.
        this$0.getPresenter().onTokenReceived(ViewHelpersKt.newBuilderWithString("+91").append((Object) ((TextInputEditText) this.activity._$_findCachedViewById(R.id.mobile_number)).getText()).toString(), String.valueOf(((TextInputEditText) this.activity._$_findCachedViewById(R.id.user_name)).getText()));
    }

    public AnimationEndListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
