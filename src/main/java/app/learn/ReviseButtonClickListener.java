/*
 * On click, logs ReviseButtonClicked with no parameters and then asks the activity's
 * LearnViewModel to start a revision.
 */
package app.learn;

import android.view.View;

import com.belmetor.beltalix.learn.LearnActivity;

import app.analytics.DeeplinkNudgeManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ReviseButtonClickListener implements View.OnClickListener {
    public final LearnActivity activity;

    public ReviseButtonClickListener(LearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        LearnActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "ReviseButtonClicked", new HashMap<>());
        // The event is logged first, so it is recorded even if starting the revision throws.
        activity.getLearnViewModel().startRevision();
    }
}
