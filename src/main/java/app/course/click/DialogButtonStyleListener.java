/*
 * Handles a tap on the "no" choice of the activity's interview dialog by restyling its no, yes and
 * next buttons and recording "no" as the selected job tag. Every step re-reads the activity's
 * interviewDialog field and looks its button up again, so a missing dialog or a layout without one
 * of the buttons skips only that step instead of throwing.
 */
package app.course.click;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonStyleListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity this$0;

    public DialogButtonStyleListener(JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.this$0 = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyCourseDetailActivity journeyCourseDetailActivity = this.this$0;
        Intrinsics.checkNotNullParameter(journeyCourseDetailActivity, "this$0");
        // Highlight "no", reset "yes" to the outlined style and enable "next"
        Dialog dialog = journeyCourseDetailActivity.interviewDialog;
        // A null dialog turns each of the blocks below into a no-op, and none of them shares a
        // button lookup with another.
        if (dialog != null) {
            Button button = (Button) dialog.findViewById(R.id.button_no);
            if (button != null) {
                button.setBackgroundResource(R.drawable.round_background_high);
            }
        }
        dialog = journeyCourseDetailActivity.interviewDialog;
        if (dialog != null) {
            Button button = (Button) dialog.findViewById(R.id.button_no);
            if (button != null) {
                button.setTextColor(Color.WHITE);
            }
        }
        dialog = journeyCourseDetailActivity.interviewDialog;
        if (dialog != null) {
            Button button = (Button) dialog.findViewById(R.id.button_yes);
            if (button != null) {
                button.setBackgroundResource(R.drawable.blue_border_trasparent_background);
            }
        }
        dialog = journeyCourseDetailActivity.interviewDialog;
        if (dialog != null) {
            Button button = (Button) dialog.findViewById(R.id.button_yes);
            if (button != null) {
                // Color.parseColor turns the hex string into an ARGB int on each click, and the
                // outlined yes button gets this colour in place of the white the selected button
                // uses.
                button.setTextColor(Color.parseColor("#3F97FF"));
            }
        }
        dialog = journeyCourseDetailActivity.interviewDialog;
        if (dialog != null) {
            Button button = (Button) dialog.findViewById(R.id.button_next);
            if (button != null) {
                button.setTextColor(Color.WHITE);
            }
        }
        dialog = journeyCourseDetailActivity.interviewDialog;
        Button tintedNextButton = null;
        Button nextButton;
        if (dialog != null) {
            nextButton = (Button) dialog.findViewById(R.id.button_next);
        } else {
            nextButton = null;
        }
        if (nextButton != null) {
            // Nothing in this listener disables next, so after a tap here it stays enabled until
            // other code changes it.
            nextButton.setEnabled(true);
        }
        dialog = journeyCourseDetailActivity.interviewDialog;
        if (dialog != null) {
            tintedNextButton = (Button) dialog.findViewById(R.id.button_next);
        }
        if (tintedNextButton != null) {
            // Resources.getColorStateList resolves the colour resource into a state list that
            // replaces the button's background tint.
            tintedNextButton.setBackgroundTintList(journeyCourseDetailActivity.getResources().getColorStateList(R.color.blue_background));
        }
        // This write has no dialog guard, so the tag becomes no even when the dialog is null and
        // no restyling happened.
        journeyCourseDetailActivity.selectedJobTag = "no";
    }
}
