/*
 * Closes the assessment dialog it was built with, using dismiss so the dialog is removed and not
 * just hidden.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAssessmentClick implements View.OnClickListener {
    public final Dialog assessmentDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.assessmentDialog;
        // Throws if a null dialog was passed in, before dismiss is called.
        Intrinsics.checkNotNullParameter(dialog, "$assessmentDialog");
        dialog.dismiss();
    }

    public DismissAssessmentClick(Dialog dialog) {
        this.assessmentDialog = dialog;
    }
}
