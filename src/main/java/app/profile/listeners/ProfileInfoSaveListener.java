/*
 * Handles the save step of the basic profile form. It checks that a name was entered, then
 * collects the name, the about question and answer, the city and the languages into one map. It
 * hands that map to the presenter, records analytics and swaps the info page for the work
 * experience page. On every click, whether or not the check passed, it also attaches new listeners
 * to the work experience page's close, currently-working and previous controls.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import app.analytics.AnalyticsHelpers;
import app.view.helpers.ViewHelpersKt;

import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfileInfoSaveListener implements View.OnClickListener {

    public final EditUserProfileActivity activity;

    @Override
    public final void onClick(View view) {

        HashMap<String, Object> data = new HashMap<>();
        boolean validated = true;
        CharSequence charSequence = ((EditText) activity._$_findCachedViewById(R.id.edit_user_profile_name)).getText();
        // Only a completely empty name fails; a name made only of spaces counts as entered.
        boolean requiredField = charSequence == null || charSequence.length() == 0;

        if (requiredField) {
            ((EditText) activity._$_findCachedViewById(R.id.edit_user_profile_name)).setError("This field is required");
            validated = false;
        }

        if (validated) {
            String q = ((TextView) activity._$_findCachedViewById(R.id.user_profile_about_question)).getText().toString();
            ViewHelpersKt.putEditTextValue((EditText) activity._$_findCachedViewById(R.id.edit_user_profile_name), data, "name");

            String s;
            // A question held in currentAboutQuestion takes priority over the label's text, and
            // null also takes this branch because it is not equal to "". The stored value is the
            // question, a dash and its index, so the question at index 2 yields a value ending in
            // "-2", and a question missing from aboutQuestions yields "-1". The index is also
            // saved on the activity.
            if (!Intrinsics.areEqual(activity.currentAboutQuestion, "")) {
                String q2 = activity.currentAboutQuestion;
                activity.aboutQuestionIndex = activity.aboutQuestions.indexOf(q2);
                s = activity.currentAboutQuestion + "-" + activity.aboutQuestionIndex;
            } else {
                activity.aboutQuestionIndex = activity.aboutQuestions.indexOf(q);
                s = q + "-" + activity.aboutQuestionIndex;
            }

            data.put("about_question", s);

            String ans = ((EditText) activity._$_findCachedViewById(R.id.edit_user_about_ans)).getText().toString();
            // The answer is trimmed at both ends before it is sent.
            ans = StringsKt.trim(ans).toString();
            data.put("about_ans", ans);
            // A city already set on the activity is used; an empty one falls back to the text
            // typed in the city field.
            String city = !Intrinsics.areEqual(activity.city, "") ? activity.city : ((AutoCompleteTextView) activity._$_findCachedViewById(R.id.edit_user_info_city)).getText().toString();
            data.put("current_city", city);
            // Languages are joined with commas and no prefix, suffix or limit, so a list of
            // English and Hindi becomes "English,Hindi".
            String languages = CollectionsKt.joinToString(activity.languages, ",", "", "", -1, "...", null);
            data.put("speaking_languages", languages);

            // The same map goes to the presenter and then, unchanged, becomes the event's
            // properties.
            activity.getPresenter().onData(data);

            HashMap<String, Object> profile = new HashMap<>();
            profile.put("city", city);
            profile.put("languages", data.get("speaking_languages"));
            AnalyticsHelpers.INSTANCE.setUserProperties(activity, profile);
            AnalyticsHelpers.INSTANCE.trackEvent(activity, "PROFILE_INFORMATION_FILLED", data);
            ((ScrollView) activity._$_findCachedViewById(R.id.edit_user_profile_info)).setVisibility(View.GONE);
            activity._$_findCachedViewById(R.id.user_profile_work_exp).setVisibility(View.VISIBLE);
        }

        ((ImageView) activity._$_findCachedViewById(R.id.user_profile_work_exp_close)).setOnClickListener(new WorkExpCloseClickListener(activity));

        ((CheckBox) activity._$_findCachedViewById(R.id.user_work_exp_check_box)).setOnClickListener(new CurrentlyWorkingClickListener(activity));

        ((Button) activity._$_findCachedViewById(R.id.work_exp_prev_btn)).setOnClickListener(new WorkExperiencePrevListener(activity));
    }

    public ProfileInfoSaveListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }
}
