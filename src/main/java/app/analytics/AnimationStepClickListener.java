/*
 * Advances a two-step slide-up sequence on the dialog each time the view is tapped, keyed on the
 * dialog's shared step counter. Step 0 slides the header and both first-message layouts up and
 * attaches a ReplyAnimationListener. Step 1 slides the second message and first reply up and
 * attaches a PromptAnimationListener. Both steps reuse the single slideToTopAnimation instance, so
 * setting its listener replaces the previous one, and taps from step 2 onward start no animation.
 */
package app.analytics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class AnimationStepClickListener implements View.OnClickListener {
    public final /* synthetic */ InAppMessageDialog f$0;

    public /* synthetic */ AnimationStepClickListener(InAppMessageDialog profileFragment) {
        this.f$0 = profileFragment;
    }

    public final void onClick(View view) {
        InAppMessageDialog profileFragment = this.f$0;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        // Step 0 runs the else branch and step 1 runs the inner branch; any other value skips both
        // and only reaches the increment.
        int i = profileFragment.step;
        if (i != 0) {
            if (i == 1) {
                // The listener is set before the animations start so that it receives their
                // callbacks; a layout that is null is skipped and the others still animate.
                profileFragment.slideToTopAnimation.setAnimationListener(new PromptAnimationListener(profileFragment));
                LinearLayout linearLayout = profileFragment.message2Layout;
                if (linearLayout != null) {
                    linearLayout.startAnimation(profileFragment.slideToTopAnimation);
                }
                RelativeLayout relativeLayout = profileFragment.reply1Layout;
                if (relativeLayout != null) {
                    relativeLayout.startAnimation(profileFragment.slideToTopAnimation);
                }
            }
        } else {
            profileFragment.slideToTopAnimation.setAnimationListener(new ReplyAnimationListener(profileFragment));
            LinearLayout linearLayout2 = profileFragment.headerLayout;
            if (linearLayout2 != null) {
                linearLayout2.startAnimation(profileFragment.slideToTopAnimation);
            }
            RelativeLayout relativeLayout2 = profileFragment.message1aLayout;
            if (relativeLayout2 != null) {
                relativeLayout2.startAnimation(profileFragment.slideToTopAnimation);
            }
            RelativeLayout relativeLayout3 = profileFragment.message1bLayout;
            if (relativeLayout3 != null) {
                relativeLayout3.startAnimation(profileFragment.slideToTopAnimation);
            }
        }
        // Incremented on every tap, including taps that animated nothing, e.g. a third tap moves
        // step from 2 to 3.
        profileFragment.step++;
    }
}
