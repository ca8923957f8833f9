/*
 * Shows why the apply button is disabled and logs the tap. A frozen job gets the "no longer
 * accepting" toast, otherwise the already-applied toast, and one analytics event records which
 * case fired.
 */
package app.jobdetail.listeners;

import android.view.View;
import android.widget.Toast;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class ApplyDisabledClickListener implements View.OnClickListener {
    public final JobDetailActivity activity;

    public ApplyDisabledClickListener(JobDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Boolean flag = Boolean.TRUE;
        HashMap<String, Object> properties = new HashMap<>();
        // The map always carries ACTIVITY, the simple class name "JobDetailActivity". It also
        // carries exactly one of FROZEN or APPLIED set to true, chosen by isTrackJobFrozen, and
        // frozen takes precedence.
        properties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(JobDetailActivity.class).getSimpleName());
        if (activity.isTrackJobFrozen) {
            Toast.makeText(activity, "This job is no longer accepting applications", Toast.LENGTH_SHORT).show();
            properties.put("FROZEN", flag);
        } else {
            Toast.makeText(activity, "You have already applied for this job", Toast.LENGTH_SHORT).show();
            properties.put("APPLIED", flag);
        }
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "APPLY_JOB_DISABLED_CLICKED", properties);
    }
}
