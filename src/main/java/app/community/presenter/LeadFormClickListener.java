/*
 * Moves a multi-question lead form forward by one step on each tap of its button. A counter in a
 * Ref.IntRef, shared with the caller, tracks the current question. A tap made while it is 1 logs
 * the typed name. The tap that moves it past 8 sends the mobile number and pay answer to the
 * presenter, logs them, and swaps the form for its success view. Every tap then slides the first
 * step in, and an animation listener given most of the same views, refs and both property maps
 * runs when that animation ends.
 */
package app.community.presenter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class LeadFormClickListener implements View.OnClickListener {
    public final CommunityPostActivity activity;
    /**
     * Shared with the caller and the animation listener, so the increment made here is seen by
     * every holder; its value before the tap decides whether the name is logged.
     */
    public final Ref.IntRef questionCounter;
    public final EditText nameInput;
    /**
     * The Ref.ObjectRef fields are mutable boxes shared with the caller, so answers set on earlier
     * steps are read at click time rather than at construction.
     */
    public final Ref.ObjectRef payTraining;
    public final Ref.ObjectRef mobile;
    public final ProgressBar progressBar;
    public final LinearLayout stepOneLayout;
    public final LinearLayout stepTwoLayout;
    public final LinearLayout successLayout;
    public final LinearLayout emailLayout;
    public final LinearLayout experienceLayout;
    public final LinearLayout salaryLayout;
    public final TextView headingText;
    public final EditText emailInput;
    public final LinearLayout cityLayout;
    public final LinearLayout ageLayout;
    public final Ref.ObjectRef domain;
    public final LinearLayout employmentLayout;
    public final Ref.ObjectRef employmentStatus;
    public final LinearLayout genderLayout;
    public final Ref.ObjectRef payGateway;
    public final LinearLayout skillsLayout;
    public final Ref.ObjectRef social;
    public final LinearLayout languageLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Ref.ObjectRef language;

    @Override
    public final void onClick(View view) {
        CommunityPostActivity activity = this.activity;
        Ref.IntRef questionCounter = this.questionCounter;
        EditText nameInput = this.nameInput;
        Ref.ObjectRef payTraining = this.payTraining;
        Ref.ObjectRef mobile = this.mobile;
        ProgressBar progressBar = this.progressBar;
        LinearLayout stepOneLayout = this.stepOneLayout;
        LinearLayout stepTwoLayout = this.stepTwoLayout;
        LinearLayout successLayout = this.successLayout;
        LinearLayout emailLayout = this.emailLayout;
        LinearLayout experienceLayout = this.experienceLayout;
        LinearLayout salaryLayout = this.salaryLayout;
        TextView headingText = this.headingText;
        EditText emailInput = this.emailInput;
        LinearLayout cityLayout = this.cityLayout;
        LinearLayout ageLayout = this.ageLayout;
        Ref.ObjectRef domain = this.domain;
        LinearLayout employmentLayout = this.employmentLayout;
        Ref.ObjectRef employmentStatus = this.employmentStatus;
        LinearLayout genderLayout = this.genderLayout;
        Ref.ObjectRef payGateway = this.payGateway;
        LinearLayout skillsLayout = this.skillsLayout;
        Ref.ObjectRef social = this.social;
        LinearLayout languageLayout = this.languageLayout;
        TextView titleText = this.titleText;
        TextView subtitleText = this.subtitleText;
        Ref.ObjectRef language = this.language;
        HashMap<String, Object> eventProperties = new HashMap<>();
        // Simple name of the activity class, sent with both events this listener can log.
        eventProperties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
        HashMap<String, Object> personProperties = new HashMap<>();
        // Checked before the increment, so this fires on the tap that leaves question 1; a null
        // nameInput logs the text "null" as the name.
        if (questionCounter.element == 1) {
            eventProperties.put("name", StringsKt
                    .trim(String.valueOf(nameInput != null ? nameInput.getText() : null)).toString());
            DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "TRACK_LEAD_FORM_FILL_POPUP", eventProperties);
        }
        // The increment comes before the end check: a tap starting at 8 makes 9 and submits, while
        // one starting at 1 makes 2 and only animates.
        questionCounter.element++;
        // after the last question, submit the lead and show the success view
        if (questionCounter.element > 8) {
            // areEqual is null-safe and exact, so only "Yes" sends true, while null or "yes" send
            // false; both branches log the raw answer.
            if (Intrinsics.areEqual(payTraining.element, "Yes")) {
                // personProperties is filled only on this submitting tap, so on earlier taps the
                // animation listener receives it empty.
                personProperties.put("mobile", mobile.element);
                personProperties.put("willing_pay_status", true);
                activity.getPresenter().updateLeadDetails(personProperties);
                eventProperties.put("willing_pay_status", payTraining.element);
            } else {
                personProperties.put("mobile", mobile.element);
                personProperties.put("willing_pay_status", false);
                activity.getPresenter().updateLeadDetails(personProperties);
                eventProperties.put("willing_pay_status", payTraining.element);
            }
            // This second TRACK_LEAD_FORM_FILL_POPUP event differs from the first by carrying
            // willing_pay_status instead of name.
            DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "TRACK_LEAD_FORM_FILL_POPUP", eventProperties);
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
            if (stepOneLayout != null)
                stepOneLayout.setVisibility(View.GONE);
            if (stepTwoLayout != null)
                stepTwoLayout.setVisibility(View.GONE);
            if (successLayout != null)
                successLayout.setVisibility(View.VISIBLE);
            // Started only on the submitting tap, after the success view is shown.
            new TrackLeadTimer(activity).start();
        }
        // Built on every tap, including the submitting one, and given the same maps, so the
        // listener sees whatever this tap put into them.
        Animation slideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_right);
        slideAnimation.setAnimationListener(new LeadFormAnimationListener(
                emailLayout, experienceLayout, activity, nameInput, questionCounter, progressBar, salaryLayout,
                headingText, emailInput, cityLayout, mobile, personProperties, eventProperties, ageLayout, domain,
                employmentLayout, employmentStatus, genderLayout, payGateway, skillsLayout, social, languageLayout,
                titleText, subtitleText, language));
        // With a null stepOneLayout no animation is started, so the listener's end callback does
        // not run for this tap.
        if (stepOneLayout != null)
            stepOneLayout.startAnimation(slideAnimation);
    }

    /**
     * Every argument is stored as given; the Ref boxes stay shared with the caller, which is how
     * choices from other steps reach this listener.
     */
    public LeadFormClickListener(final CommunityPostActivity activity,
                                 final Ref.IntRef questionCounter,
                                 final EditText nameInput,
                                 final Ref.ObjectRef payTraining, final Ref.ObjectRef mobile,
                                 final ProgressBar progressBar, final LinearLayout stepOneLayout,
                                 final LinearLayout stepTwoLayout, final LinearLayout successLayout,
                                 final LinearLayout emailLayout, final LinearLayout experienceLayout,
                                 final LinearLayout salaryLayout, final TextView headingText,
                                 final EditText emailInput, final LinearLayout cityLayout,
                                 final LinearLayout ageLayout, final Ref.ObjectRef domain,
                                 final LinearLayout employmentLayout, final Ref.ObjectRef employmentStatus,
                                 final LinearLayout genderLayout, final Ref.ObjectRef payGateway,
                                 final LinearLayout skillsLayout, final Ref.ObjectRef social,
                                 final LinearLayout languageLayout, final TextView titleText,
                                 final TextView subtitleText, final Ref.ObjectRef language) {
        this.activity = activity;
        this.questionCounter = questionCounter;
        this.nameInput = nameInput;
        this.payTraining = payTraining;
        this.mobile = mobile;
        this.progressBar = progressBar;
        this.stepOneLayout = stepOneLayout;
        this.stepTwoLayout = stepTwoLayout;
        this.successLayout = successLayout;
        this.emailLayout = emailLayout;
        this.experienceLayout = experienceLayout;
        this.salaryLayout = salaryLayout;
        this.headingText = headingText;
        this.emailInput = emailInput;
        this.cityLayout = cityLayout;
        this.ageLayout = ageLayout;
        this.domain = domain;
        this.employmentLayout = employmentLayout;
        this.employmentStatus = employmentStatus;
        this.genderLayout = genderLayout;
        this.payGateway = payGateway;
        this.skillsLayout = skillsLayout;
        this.social = social;
        this.languageLayout = languageLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.language = language;
    }
}
