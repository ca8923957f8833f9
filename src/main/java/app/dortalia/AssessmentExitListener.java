/*
 * Handles the exit control of an assessment screen, either asking first or leaving straight to
 * home.
 */
package app.dortalia;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.dortalia.DortaLiaActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AssessmentExitListener implements View.OnClickListener {
    public final DortaLiaActivity activity;

    public AssessmentExitListener(DortaLiaActivity dortaLiaActivity) {
        this.activity = dortaLiaActivity;
    }

    public final void onClick(View view) {
        DortaLiaActivity dortaLiaActivity = this.activity;
        Intrinsics.checkNotNullParameter(dortaLiaActivity, "this$0");
        // A timed assessment is not left at once; the close popup is shown instead, with false
        // passed.
        if (dortaLiaActivity.isTimedAssessment()) {
            dortaLiaActivity.initialiseClosePopup(false);
            return;
        }
        // Otherwise home opens with an empty value map and this screen finishes, so it is removed
        // from the back stack.
        DeeplinkNudgeManager.INSTANCE.openHomeWithValues(dortaLiaActivity, new HashMap());
        dortaLiaActivity.finish();
    }
}
