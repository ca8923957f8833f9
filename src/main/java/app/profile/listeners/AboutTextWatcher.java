/*
 * Hides the About question note as soon as the answer text is about to change. It undoes the note
 * that the prev-question click shows when an answer is already typed.
 */
package app.profile.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

public final class AboutTextWatcher implements TextWatcher {
    public final EditUserProfileActivity activity;

    public AboutTextWatcher(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        ((TextView) activity._$_findCachedViewById(R.id.edit_about_question_note)).setVisibility(View.GONE);
    }

    /**
     * Nothing happens once the change is applied; the note is hidden only in beforeTextChanged.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Empty.
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty.
    }
}
