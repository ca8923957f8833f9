/*
 * Drives the eligibility screen's next button in two phases. While the congratulations layout is
 * not shown, a click hands the activity's answers to its view model to be checked. Once that
 * layout is shown, a click starts the course's first task and closes the eligibility screen.
 */
package app.eligibility;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.eligibility.EligibilityActivity;
import com.belmetor.beltalix.task.TaskActivity;

import app.eligibility.contract.EligibilityContract;

import kotlin.jvm.internal.Intrinsics;

public final class EligibilityNextClickListener implements View.OnClickListener {
    public final EligibilityActivity activity;

    @Override
    public final void onClick(View xview) {
        EligibilityActivity xactivity = activity;
        Intrinsics.checkNotNullParameter(xactivity, "this$0");
        RelativeLayout xcongratsLayout = (RelativeLayout) xactivity._$_findCachedViewById(com.belmetor.beltalix.R.id.rl_congrats);
        Boolean xbooleanExpr = xcongratsLayout != null ? xcongratsLayout.isShown() : null;
        // If the congrats layout cannot be found, the Boolean is null and this throws, so the
        // layout must be present in the activity's views.
        Intrinsics.checkNotNull(xbooleanExpr);

        boolean xcongratsVisible = xbooleanExpr.booleanValue();
        Intent xintent;
        if (!xcongratsVisible) {
            EligibilityContract xviewModel = xactivity.getViewModel();
            // With no view model, a click before the congratulations layout appears does nothing.
            if (xviewModel != null) {
                String[] xanswer = xactivity.answers;
                // The activity's answers must be set before the first click, or this throws.
                if (xanswer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("answer");
                    throw null;
                }
                xviewModel.showQuestions(xanswer);
            }
        } else {
            xintent = new Intent(xactivity, TaskActivity.class);
            xintent.putExtra("course", xactivity.course);
            // Step "1" and task "0" are stored as string extras, not ints.
            xintent.putExtra("step", "1");
            xintent.putExtra("task", "0");
            xactivity.startActivity(xintent);
            xactivity.finish();
        }

    }

    public EligibilityNextClickListener(EligibilityActivity activity) {
        this.activity = activity;
    }
}
