/*
 * Steps the About question carousel back by one and keeps its arrows and note in step. With
 * aboutQuestionIndex at 2, a click shows question 1, stores it as currentAboutQuestion, lowers the
 * index to 1 and colours the next arrow secondary1. The prev arrow turns ink4 whenever the index
 * ends at 0.
 */
package app.profile.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

public final class AboutQuestionPrevClickListener implements View.OnClickListener {
    public final EditUserProfileActivity activity;

    public AboutQuestionPrevClickListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The note is shown only when an answer has already been typed.
        if (!TextUtils.isEmpty(((EditText) activity._$_findCachedViewById(R.id.edit_user_about_ans)).getText())) {
            ((TextView) activity._$_findCachedViewById(R.id.edit_about_question_note)).setVisibility(View.VISIBLE);
        }
        // Guards the index - 1 reads, so at 0 nothing moves and the index never goes negative.
        if (activity.aboutQuestionIndex != 0) {
            ((TextView) activity._$_findCachedViewById(R.id.user_profile_about_question)).setText(activity.aboutQuestions.get(activity.aboutQuestionIndex - 1));
            activity.currentAboutQuestion = activity.aboutQuestions.get(activity.aboutQuestionIndex - 1);
            activity.aboutQuestionIndex -= 1;
            ((ImageView) activity._$_findCachedViewById(R.id.user_profile_about_question_next)).setColorFilter(ContextCompat.getColor(activity, R.color.secondary1));
        }
        // Checked after the decrement, so a step from 1 to 0 also greys the prev arrow.
        if (activity.aboutQuestionIndex == 0) {
            ((ImageView) activity._$_findCachedViewById(R.id.user_profile_about_question_prev)).setColorFilter(ContextCompat.getColor(activity, R.color.ink4));
        }
    }
}
