/*
 * When the next button is tapped, does nothing unless that button is enabled. If it is, it plays
 * the activity's blink animation on the button and attaches an AnimationEndListener, so the
 * presenter's next step runs only after the blink ends.
 */
package app.login;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NextButtonClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        LoginActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (((RelativeLayout) this$0._$_findCachedViewById(R.id.next_btn)).isEnabled()) {
            ((RelativeLayout) this$0._$_findCachedViewById(R.id.next_btn)).startAnimation(this$0.blinkAnimation);
            Animation animation = this$0.blinkAnimation;
            // The animation is started before this check. The end listener is attached only when
            // blinkAnimation is not null.
            if (animation != null) {
                // An Animation holds one listener, so each tap replaces the listener set by the
                // previous tap rather than adding another.
                animation.setAnimationListener(new AnimationEndListener(this$0));
            }
        }
    }

    public NextButtonClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
