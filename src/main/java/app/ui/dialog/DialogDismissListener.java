/*
 * Click listener that dismisses the dialog passed to its constructor, whichever view was clicked.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(AlertDialogHelper helper, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
