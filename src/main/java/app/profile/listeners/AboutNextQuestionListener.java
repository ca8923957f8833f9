/*
 * Moves the edit-profile screen's "about" prompt on to the next entry in the activity's
 * aboutQuestions list. It keeps aboutQuestionIndex and currentAboutQuestion in step with the text
 * on screen. The listener holds no state of its own and reads and changes fields on the
 * EditUserProfileActivity it was built with. The arrow tints act as enabled or disabled cues:
 * moving forward brightens the previous arrow, and reaching the final index dims the next arrow.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

public final class AboutNextQuestionListener implements View.OnClickListener {

    public final EditUserProfileActivity activity;

    public AboutNextQuestionListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditUserProfileActivity activity = this.activity;
        CharSequence text = ((EditText) activity._$_findCachedViewById(R.id.edit_user_about_ans)).getText();
        // A non-empty answer reveals the note view; nothing here hides it again, so once shown it
        // stays visible for later questions.
        if (text != null && text.length() != 0) {
            ((TextView) activity._$_findCachedViewById(R.id.edit_about_question_note)).setVisibility(View.VISIBLE);
        }
        // Advances only when not already on the last question; for example, with 3 questions and
        // index 1, the text becomes question 2 and the index becomes 2. On the last index, a click
        // only runs the note and arrow checks.
        if (activity.aboutQuestionIndex != activity.aboutQuestions.size() - 1) {
            ((TextView) activity._$_findCachedViewById(R.id.user_profile_about_question)).setText(activity.aboutQuestions.get(activity.aboutQuestionIndex + 1));
            // This must run before the increment, because both reads use the old index plus one.
            activity.currentAboutQuestion = activity.aboutQuestions.get(activity.aboutQuestionIndex + 1);
            activity.aboutQuestionIndex++;
            ((ImageView) activity._$_findCachedViewById(R.id.user_profile_about_question_prev))
                    .setColorFilter(ContextCompat.getColor(activity, R.color.secondary1));
        }
        // Dim the "next" arrow once the last question is shown.
        if (activity.aboutQuestionIndex == activity.aboutQuestions.size() - 1) {
            ((ImageView) activity._$_findCachedViewById(R.id.user_profile_about_question_next))
                    .setColorFilter(ContextCompat.getColor(activity, R.color.ink4));
        }
    }
}
