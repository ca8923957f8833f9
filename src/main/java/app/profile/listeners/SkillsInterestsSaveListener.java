/*
 * Saves the skills and interests page. It shows the completion page and sends both lists, each
 * joined with commas, to analytics and to the presenter. It also attaches the listener for the
 * completion page's back control.
 */
package app.profile.listeners;

import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import app.analytics.AnalyticsHelpers;

import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SkillsInterestsSaveListener implements View.OnClickListener {

    public final EditUserProfileActivity activity;

    @Override
    public final void onClick(View view) {

        // The page switch comes first and does not wait for the presenter.
        activity._$_findCachedViewById(R.id.user_profile_skills).setVisibility(View.GONE);
        activity._$_findCachedViewById(R.id.user_compelete_profile).setVisibility(View.VISIBLE);

        HashMap<String, Object> data = new HashMap<>();

        String skills = CollectionsKt.joinToString(activity.skills, ",", "", "", -1, "...", null);
        // Trimming removes spaces only at the ends of the joined string, not around each comma.
        skills = StringsKt.trim(skills).toString();
        data.put("skills", skills);

        String interests = CollectionsKt.joinToString(activity.interests, ",", "", "", -1, "...", null);
        interests = StringsKt.trim(interests).toString();
        // The presenter's map uses the key "interest", while the user properties below use
        // "interests".
        data.put("interest", interests);

        HashMap<String, Object> profile = new HashMap<>();

        profile.put("skills", data.get("skills"));
        profile.put("interests", data.get("interest"));

        AnalyticsHelpers analytics = AnalyticsHelpers.INSTANCE;
        analytics.setUserProperties(activity, profile);

        analytics.trackEvent(activity,"SKILLS_INTERESTS_FILLED", data);
        // Analytics receives the data before the presenter does.
        activity.getPresenter().onData(data);

        (activity._$_findCachedViewById(R.id.back_complete_profile)).setOnClickListener(new ProfileSkillsClickListener(activity));
    }

    public SkillsInterestsSaveListener(EditUserProfileActivity activity){
        this.activity = activity;

    }
}
