package app.subjective;

import android.view.View;

import com.belmetor.beltalix.subjective.SubjectiveActivity;

import n.q.c.k_2;

/**
 * Sends the action "continue" to the presenter without the vibration the other navigation
 * listeners give.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final SubjectiveActivity activity;

    public ContinueClickListener(SubjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubjectiveActivity activity = this.activity;
        int code = SubjectiveActivity.defaultCode;
        k_2.g(activity, "this$0");
        activity.getPresenter().handleAction("continue");
    }
}
