/*
 * Drives interest autocomplete: each non-empty edit writes the typed text into the last slot of
 * interestsList, binds a new suggestion adapter to the field, and filters the activity's interests
 * adapter.
 */
package app.profile.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

public final class InterestsTextWatcher implements TextWatcher {
    
    public final EditUserProfileActivity activity;

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Empty text, such as after the field is cleared, leaves the current interest and both
        // lists as they were.
        boolean hasText = false;
        if (String.valueOf(charSequence).length() > 0) {
            hasText = true;
        }
        if (hasText) {
            EditUserProfileActivity activity = this.activity;
            String currInterestStr = String.valueOf(charSequence);

            activity.currentInterest = currInterestStr;

            // The last slot holds the typed text so it appears among the suggestions;
            // interestsList must not be empty, or set at index -1 throws.
            activity.interestsList.set(this.activity.interestsList.size() - 1, currInterestStr);
            // A fresh adapter is built on every keystroke; with a threshold of 3, suggestions
            // appear only once three characters are typed.
            ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, activity.interestsList);
            ((AutoCompleteTextView) activity._$_findCachedViewById(R.id.edit_user_profile_interests)).setThreshold(3);
            ((AutoCompleteTextView) activity._$_findCachedViewById(R.id.edit_user_profile_interests)).setAdapter(arrayAdapter);
            // This filters a different adapter from the one just set on the field.
            ArrayAdapter<String> arrayAdapter2 = activity.getUserInterestsAdapter();
            arrayAdapter2.getFilter().filter(currInterestStr);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public InterestsTextWatcher(EditUserProfileActivity activity) {
        this.activity = activity;
    }
}
