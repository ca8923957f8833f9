/*
 * Shows the activity's describeDialog on click, using the same "multiSelectDialog" tag as the
 * interest dialog.
 */
package app.jobform;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.belmetor.beltalix.jobform.JobFormActivity;

public final class JobFormMultiSelectShowListener implements View.OnClickListener {
    public final JobFormActivity activity;

    public JobFormMultiSelectShowListener(JobFormActivity jobFormActivity) {
        this.activity = jobFormActivity;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = activity.describeDialog;
        // A null dialog turns the click into a no-op rather than a crash.
        if (dialog != null) {
            dialog.show(activity.getSupportFragmentManager(), "multiSelectDialog");
        }
    }
}
