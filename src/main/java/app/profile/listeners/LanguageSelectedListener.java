/*
 * Adds a language chosen from the suggestion list as a tag on the edit-profile screen and to the
 * activity's languages collection, recording it as selectedLanguage.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import co.lujun.androidtagview.TagContainerLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

public final class LanguageSelectedListener implements AdapterView.OnItemClickListener {

    public final EditUserProfileActivity activity;

    public LanguageSelectedListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        EditUserProfileActivity activity = this.activity;
        // Unlike the interests and skills handlers, this takes the clicked item itself and makes
        // no emptiness check, so any picked entry becomes a tag. The event carries an empty map,
        // so the language itself is not reported. The text box is cleared before the tag is added.
        activity.selectedLanguage = adapterView.getItemAtPosition(i).toString();
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "LANGUAGE_FILLED", new HashMap<>());
        ((AutoCompleteTextView) activity._$_findCachedViewById(R.id.edit_user_info_languages)).setText("");
        ((TagContainerLayout) activity._$_findCachedViewById(R.id.user_profile_languages_tagcontainer_layout)).addTag(activity.selectedLanguage);
        activity.languages.add(activity.selectedLanguage);
    }
}
