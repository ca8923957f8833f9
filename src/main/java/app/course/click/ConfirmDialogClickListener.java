/*
 * Click handler for the yes choice in the activity's interview dialog. It restyles the yes and no
 * buttons, turns on the next button, and records the answer on the activity. Each button is looked
 * up again from the activity's dialog field at click time, so the handler acts on whatever dialog
 * is stored when the click happens.
 */
package app.course.click;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;

    public ConfirmDialogClickListener(JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.activity = journeyCourseDetailActivity;
    }

    // Highlights the "yes" choice and enables the next button.
    @Override
    public final void onClick(View view) {
        Button button;
        Button button2;
        Button button3;
        // Each block re-reads the dialog and looks its button up again. A null dialog or a missing
        // id skips only that one change, and the remaining blocks still run.
        Dialog dialog = this.activity.interviewDialog;
        if (!(dialog == null || (button3 = (Button) dialog.findViewById(R.id.button_yes)) == null)) {
            button3.setBackgroundResource(R.drawable.round_background_high);
        }
        dialog = this.activity.interviewDialog;
        if (!(dialog == null || (button2 = (Button) dialog.findViewById(R.id.button_yes)) == null)) {
            button2.setTextColor(Color.WHITE);
        }
        dialog = this.activity.interviewDialog;
        if (!(dialog == null || (button = (Button) dialog.findViewById(R.id.button_no)) == null)) {
            // The no button gets the bordered background and the fixed text color whatever it
            // looked like before.
            button.setBackgroundResource(R.drawable.blue_border_trasparent_background);
        }
        dialog = this.activity.interviewDialog;
        if (!(dialog == null || (button2 = (Button) dialog.findViewById(R.id.button_no)) == null)) {
            button2.setTextColor(Color.parseColor("#3F97FF"));
        }
        dialog = this.activity.interviewDialog;
        if (!(dialog == null || (button3 = (Button) dialog.findViewById(R.id.button_next)) == null)) {
            button3.setTextColor(Color.WHITE);
        }
        dialog = this.activity.interviewDialog;
        if (!(dialog == null || (button3 = (Button) dialog.findViewById(R.id.button_next)) == null)) {
            // The next button's text color, enabled state and tint are set in three separate
            // lookups, so one missing view does not stop the others.
            button3.setEnabled(true);
        }
        Dialog dialog2 = this.activity.interviewDialog;
        Button button4;
        if (dialog2 != null) {
            button4 = (Button) dialog2.findViewById(R.id.button_next);
            if (button4 != null) {
                button4.setBackgroundTintList(this.activity.getResources().getColorStateList(R.color.blue_background));
            }
        }
        // This assignment runs even when the dialog is null, so the stored answer can change with
        // no visible button update.
        this.activity.selectedJobTag = "yes";
    }
}
