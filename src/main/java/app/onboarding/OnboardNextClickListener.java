/*
 * Handles the onboarding next button. A click vibrates, plays the activity's blink animation on
 * the button and attaches an OnboardAnimationListener carrying the analytics map; that listener's
 * end callback does the page change or completion.
 */
package app.onboarding;

import android.view.View;
import android.view.animation.Animation;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.onboardingQuestions.OnboardQuestionActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardNextClickListener implements View.OnClickListener {
    public final OnboardQuestionActivity activity;
    public final HashMap params;

    @Override
    public final void onClick(View view) {
        OnboardQuestionActivity onboardActivity = activity;
        HashMap map = params;
        Intrinsics.checkNotNullParameter(onboardActivity, "this$0");
        Intrinsics.checkNotNullParameter(map, "$map");
        onboardActivity.vibrateIfNotSilent(15L);
        CardView nextButton = (CardView) onboardActivity._$_findCachedViewById(com.belmetor.beltalix.R.id.nextBtn);
        if (nextButton != null) {
            nextButton.startAnimation(onboardActivity.blinkAnimation);
        }

        Animation animation = onboardActivity.blinkAnimation;
        if (animation != null) {
            // setAnimationListener replaces any earlier listener on the shared blinkAnimation, so
            // only the newest listener and its map get the end callback. With no animation,
            // nothing advances.
            animation.setAnimationListener((Animation.AnimationListener) (new OnboardAnimationListener(onboardActivity, map)));
        }

    }

    public OnboardNextClickListener(OnboardQuestionActivity activity, HashMap params) {
        this.activity = activity;
        this.params = params;
    }
}
