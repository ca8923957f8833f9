/*
 * Shows the activity's writeLanguageDialog on click under the "multiSelectDialog" tag. While the
 * field is still null, the click is ignored.
 */
package app.jobform;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.belmetor.beltalix.jobform.ZalviNorActivity;

public final class ZalviNorMultiSelectShowListener implements View.OnClickListener {
    public final ZalviNorActivity activity;

    public ZalviNorMultiSelectShowListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = activity.writeLanguageDialog;
        if (dialog != null) {
            dialog.show(activity.getSupportFragmentManager(), "multiSelectDialog");
        }
    }
}
