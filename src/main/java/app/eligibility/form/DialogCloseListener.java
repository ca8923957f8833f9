/*
 * Click handler that asks the adapter's listener for an upload through onUploadRequested; it keeps
 * no state beyond the adapter reference.
 */
package app.eligibility.form;

import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
    public final EligibilityFormAdapter holder;

    public DialogCloseListener(EligibilityFormAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        this.holder.listener.onUploadRequested();
    }
}
