/*
 * Handles the "not now" choice in the apply tracking dialog held by the activity. It hides that
 * dialog and reports APPLY_TRACK_NOT_NOW_BTN_CLICK with the event properties supplied at
 * construction.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyNotNowClick implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final HashMap eventProperties;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JobDetailActivity jobDetailActivity = this.activity;
        HashMap hashMap = this.eventProperties;
        Intrinsics.checkNotNullParameter(jobDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(hashMap, "$eventProperties");
        Dialog dialog = jobDetailActivity.dialog;
        if (dialog != null) {
            // hide keeps the dialog instance rather than dismissing it, so the same dialog can be
            // shown again.
            dialog.hide();
            DeeplinkNudgeManager.INSTANCE.trackEvent(jobDetailActivity, "APPLY_TRACK_NOT_NOW_BTN_CLICK", hashMap);
            return;
        }
        // A null dialog throws here, before any event is tracked.
        Intrinsics.throwUninitializedPropertyAccessException("trackjobapplyDialog");
        throw null;
    }

    public ApplyNotNowClick(JobDetailActivity jobDetailActivity, HashMap eventProperties) {
        this.activity = jobDetailActivity;
        this.eventProperties = eventProperties;
    }
}
