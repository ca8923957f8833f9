/*
 * Leaves the eligibility screen for home: a click asks DeeplinkNudgeManager to open home with an
 * empty value map, then finishes the eligibility activity.
 */
package app.eligibility;

import android.view.View;

import com.belmetor.beltalix.eligibility.EligibilityActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class EligibilityExitClickListener implements View.OnClickListener {
    public final EligibilityActivity activity;

    @Override
    public final void onClick(View view) {
        EligibilityActivity eligibilityActivity = this.activity;
        Intrinsics.checkNotNullParameter(eligibilityActivity, "this$0");
        DeeplinkNudgeManager.INSTANCE.openHomeWithValues(eligibilityActivity, new HashMap<>());
        // Finishing after the home request keeps the eligibility screen off the back stack.
        eligibilityActivity.finish();
    }

    public EligibilityExitClickListener(EligibilityActivity activity) {
        this.activity = activity;
    }
}
