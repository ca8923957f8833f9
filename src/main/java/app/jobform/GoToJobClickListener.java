/*
 * On a tap, calls the presenter's setFlags with true and the activity's fromJobDetail value, then
 * logs a ZALVINOR_GO_TO_JOB_CLICKED analytics event with an empty parameter map.
 */
package app.jobform;

import android.view.View;

import com.belmetor.beltalix.jobform.ZalviNorActivity;

import app.analytics.AnalyticsHelpers;

import java.util.HashMap;

public final class GoToJobClickListener implements View.OnClickListener {
    public final ZalviNorActivity activity;

    public GoToJobClickListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.getPresenter().setFlags(true, this.activity.fromJobDetail);
        // Tracked after the presenter call, with no extra parameters.
        AnalyticsHelpers.Companion.trackEvent(this.activity, "ZALVINOR_GO_TO_JOB_CLICKED", new HashMap<>());
    }
}
