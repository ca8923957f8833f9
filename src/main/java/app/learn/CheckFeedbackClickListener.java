/*
 * Click handler that records a CheckFeedbackButtonClicked analytics event and then opens
 * FeedbackActivity from the held LearnActivity.
 */
package app.learn;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.feedback.FeedbackActivity;
import com.belmetor.beltalix.learn.LearnActivity;

import app.analytics.DeeplinkNudgeManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class CheckFeedbackClickListener implements View.OnClickListener {
    public final LearnActivity activity;

    public CheckFeedbackClickListener(LearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The event goes out with an empty parameter map and is logged before the screen opens, so
        // it is recorded even if the launch below throws.
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "CheckFeedbackButtonClicked", new HashMap<>());
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }
}
