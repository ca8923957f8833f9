/*
 * Drives skill autocomplete: each non-empty edit stores the text as currentSkill, writes it into
 * the last slot of skillsList, binds a new suggestion adapter to the field and filters the
 * activity's skills adapter.
 */
package app.profile.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

public final class SkillsTextWatcher implements TextWatcher {

    public final EditUserProfileActivity activity;

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // An empty field changes nothing, so the last typed skill is kept.
        boolean hasText = false;
        if (String.valueOf(charSequence).length() > 0) {
            hasText = true;
        }
        if (hasText) {
            EditUserProfileActivity activity = this.activity;
            String currSkillStr = String.valueOf(charSequence);

            activity.currentSkill = currSkillStr;

            // skillsList must hold at least one element; typing "java" replaces only the final
            // entry and leaves the earlier suggestions intact.
            activity.skillsList.set(activity.skillsList.size() - 1, currSkillStr);
            // A new adapter is built on every keystroke; a threshold of 3 hides suggestions until
            // three characters are typed.
            ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, activity.skillsList);
            ((AutoCompleteTextView) activity._$_findCachedViewById(R.id.edit_user_profile_skills)).setThreshold(3);
            ((AutoCompleteTextView) activity._$_findCachedViewById(R.id.edit_user_profile_skills)).setAdapter(arrayAdapter);
            ArrayAdapter<String> arrayAdapter1 = activity.getUserSkillsAdapter();
            arrayAdapter1.getFilter().filter(currSkillStr);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public SkillsTextWatcher(EditUserProfileActivity activity) {
        this.activity = activity;
    }
}
