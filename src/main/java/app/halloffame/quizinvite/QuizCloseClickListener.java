/*
 * Click handler that closes the quiz invite screen by finishing the activity it holds.
 */
package app.halloffame.quizinvite;

import android.view.View;

import com.belmetor.beltalix.halloffame.hofFriend.quizinvite.QuizInviteActivity;

public final class QuizCloseClickListener implements View.OnClickListener {
    public final QuizInviteActivity activity;

    public QuizCloseClickListener(QuizInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
