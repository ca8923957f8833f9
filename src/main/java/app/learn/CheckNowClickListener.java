/*
 * Handles the check-now link in LearnActivity. It logs a click event, starts
 * TrackPitchImageActivity and finishes the current activity. It then records the lead source,
 * dismisses the task dialog and stores CHECK_LINK as true in the preferences.
 */
package app.learn;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.learn.LearnActivity;
import com.belmetor.beltalix.utils.TrackPitchImageActivity;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class CheckNowClickListener implements View.OnClickListener {

    public final LearnActivity activity;

    public CheckNowClickListener(LearnActivity learnActivity) {
        this.activity = learnActivity;
    }

    @Override
    public final void onClick(View view) {
        LearnActivity learnActivity = this.activity;
        Intrinsics.checkNotNullParameter(learnActivity, "this$0");
        DeeplinkNudgeManager.INSTANCE.trackEvent(learnActivity, "CHECKNOW_LINK_CLICK", new HashMap<>());
        Intent intent = new Intent(learnActivity, TrackPitchImageActivity.class);
        learnActivity.startActivity(intent);
        // finish() only schedules the teardown, so the preference and dialog steps below still run
        // on this instance.
        learnActivity.finish();
        learnActivity.getPrefsUtil().setLeadSource("Task Activity Close");
        Dialog dialog = learnActivity.taskDialog;
        if (dialog != null) {
            dialog.dismiss();
            AppPreferences prefsUtil = learnActivity.getPrefsUtil();
            prefsUtil.putValue(prefsUtil.prefs, "CHECK_LINK", Boolean.TRUE);
            return;
        }
        // Reached when taskDialog was never assigned. By then the new activity has started and the
        // lead source is saved, but CHECK_LINK stays unset.
        Intrinsics.throwUninitializedPropertyAccessException("taskDialog");
        throw null;
    }
}
