/*
 * Click handler that, like DialogCloseListener, only calls onUploadRequested on the adapter's
 * listener when tapped.
 */
package app.eligibility.form;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final EligibilityFormAdapter holder;

    public DialogDismissListener(EligibilityFormAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        this.holder.listener.onUploadRequested();
    }
}
