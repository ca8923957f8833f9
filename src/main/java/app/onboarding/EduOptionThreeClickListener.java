/*
 * Handles a tap on the third education option of the onboarding questions. On the first answer it
 * marks the option as chosen on screen, records "Operations" as the interview preference, submits
 * the answers and logs the choice to analytics.
 */
package app.onboarding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.onboardingQuestions.OnboardQuestionActivity;

import app.analytics.DeeplinkNudgeManager;

import kotlin.jvm.internal.Intrinsics;

public final class EduOptionThreeClickListener implements View.OnClickListener {
    public final OnboardQuestionActivity activity;

    @Override
    public final void onClick(View view) {
        OnboardQuestionActivity onboardActivity = activity;
        Intrinsics.checkNotNullParameter(onboardActivity, "this$0");
        // Only the first tap counts: questionsAnswered is set below and checked by all four option
        // listeners, so every later option tap does nothing.
        if (!onboardActivity.questionsAnswered) {
            // Vibrate, then hide the plain label, show the answer label
            // and highlight the option.
            onboardActivity.vibrateIfNotSilent(15L);
            ((TextView) onboardActivity._$_findCachedViewById(com.belmetor.beltalix.R.id.edu_option_three_txt)).setVisibility(View.GONE);
            ((TextView) onboardActivity._$_findCachedViewById(com.belmetor.beltalix.R.id.edu_option_three_txt_answer)).setVisibility(View.VISIBLE);
            ((RelativeLayout) onboardActivity._$_findCachedViewById(com.belmetor.beltalix.R.id.edu_option_three)).setBackgroundResource(R.drawable.round_gradient_accent_8_10);
            onboardActivity.interviewPreference = "Operations";
            onboardActivity.questionsAnswered = true;
            onboardActivity.submitOnboardingAnswers();
            // analyticsParams lives on the activity, so "option" overwrites any earlier value, and
            // any other keys already in the map are sent too.
            onboardActivity.analyticsParams.put("option", onboardActivity.interviewPreference);
            DeeplinkNudgeManager.INSTANCE.trackEvent(onboardActivity, "ONBOARD_QUESTION_ANSWER_CLICK", onboardActivity.analyticsParams);
        }

    }

    public EduOptionThreeClickListener(OnboardQuestionActivity activity) {
        this.activity = activity;
    }
}
