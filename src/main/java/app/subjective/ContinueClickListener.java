/*
 * Forwards a continue tap to the activity's presenter as the action string "continue", without
 * vibrating. The Kotlin null check throws if the held activity is null.
 */
package app.subjective;

import android.view.View;

import com.belmetor.beltalix.subjective.SubjectiveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ContinueClickListener implements View.OnClickListener {
    public final SubjectiveActivity activity;

    public ContinueClickListener(SubjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubjectiveActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getPresenter().handleAction("continue");
    }
}
