/*
 * Hides the about-question note once the field this listener is attached to gains focus.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

public final class AboutQuestionFocusListener implements View.OnFocusChangeListener {

    public final EditUserProfileActivity activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {

        // Losing focus does nothing, so the note stays hidden until other code shows it again.
        if (hasFocus) {
            ((TextView) activity._$_findCachedViewById(R.id.edit_about_question_note)).setVisibility(View.GONE);
        }
    }

    public AboutQuestionFocusListener(EditUserProfileActivity activity){
        this.activity= activity;
    }
}
