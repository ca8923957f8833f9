/*
 * Shows the activity's interestDialog when the attached view is clicked, under the fragment tag
 * "multiSelectDialog".
 */
package app.jobform;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.belmetor.beltalix.jobform.JobFormActivity;

public final class JobFormMultiSelectDialogListener implements View.OnClickListener {
    public final JobFormActivity activity;

    public JobFormMultiSelectDialogListener(JobFormActivity jobFormActivity) {
        this.activity = jobFormActivity;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = activity.interestDialog;
        // While the field is still null, a click does nothing.
        if (dialog != null) {
            dialog.show(activity.getSupportFragmentManager(), "multiSelectDialog");
        }
    }
}
