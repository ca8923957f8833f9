/*
 * Builds and shows a titleless dialog from the alert_dialog layout with the given text; the button
 * with id btn_whatsapp dismisses it. Every call builds a new dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belmetor.beltalix.R;

public class AlertDialogHelper {

    public void showAlertDialog(Activity context, String subject) {
        // The dialog belongs to the given activity, which must still be running when show is
        // called.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.alert_dialog);
        TextView text = dialog.findViewById(R.id.text_dialog);
        text.setText(subject);

        Button declineButton = dialog.findViewById(R.id.btn_whatsapp);

        declineButton.setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }
}
