/*
 * Opens the activity's speakLanguageDialog when tapped, through the activity's support fragment
 * manager and under the tag multiSelectDialog.
 */
package app.jobform;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.belmetor.beltalix.jobform.ZalviNorActivity;

public final class MultiSelectDialogClickListener implements View.OnClickListener {
    public final ZalviNorActivity activity;

    public MultiSelectDialogClickListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment dialog = this.activity.speakLanguageDialog;
        // When speakLanguageDialog is null, the tap does nothing and throws no error.
        if (dialog != null) {
            dialog.show(this.activity.getSupportFragmentManager(), "multiSelectDialog");
        }
    }
}
