/*
 * Handles the learn screen's continue button. When preferences ask for feedback, it builds a
 * centred feedback dialog about nine tenths of the screen wide, stores it on the activity and
 * wires its close, see-feedback and continue controls; otherwise it tells the learn view model to
 * continue. In both cases a ContinueButtonClicked event is tracked after that work.
 */
package app.learn;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.learn.LearnActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public final class ContinueClickListener implements View.OnClickListener {
   public final LearnActivity activity;

   @Override
   public final void onClick(View view) {
      LearnActivity activity = this.activity;
      if (activity.getPrefsUtil().getShowFeedbackDialog()) {
         // The dialog is kept in the activity's field so the listeners wired below can reach it;
         // FeedbackClickListener dismisses it through that field.
         Window window = (activity.feedbackDialog = new Dialog(activity, R.style.MaterialDialogSheet)).getWindow();
         if (window != null) {
            // Window.setLayout writes these values into the window attributes, so the height read
            // back below is this WRAP_CONTENT value.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         }
         activity.feedbackDialog.setContentView(R.layout.dialog_feedback);
         // dialog takes 90% of the screen width
         int dialogWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
         Window contentWindow = activity.feedbackDialog.getWindow();
         WindowManager.LayoutParams attributes;
         Integer height;
         if (contentWindow != null && (attributes = contentWindow.getAttributes()) != null) {
            height = attributes.height;
         } else {
            height = null;
         }
         int dialogHeight = height;
         Window sizeWindow = activity.feedbackDialog.getWindow();
         if (sizeWindow != null) {
            sizeWindow.setLayout(dialogWidth, dialogHeight);
         }
         Window gravityWindow = activity.feedbackDialog.getWindow();
         if (gravityWindow != null) {
            gravityWindow.setGravity(Gravity.CENTER);
         }
         // Touching outside the dialog does not close it.
         activity.feedbackDialog.setCanceledOnTouchOutside(false);
         activity.feedbackDialog.findViewById(R.id.image_view_close_feedback).setOnClickListener(new FeedbackDialogCloseListener(activity));
         activity.feedbackDialog.findViewById(R.id.text_view_see_my_feedback).setOnClickListener(new FeedbackClickListener(activity));
         activity.feedbackDialog.findViewById(R.id.text_view_continue_courses).setOnClickListener(new FeedbackContinueClickListener(activity));
         if (!activity.feedbackDialog.isShowing()) {
            activity.feedbackDialog.show();
         }
      } else {
         activity.getLearnViewModel().onContinueClicked();
      }

      ViewHelpersKt.trackLearnEvent(DeeplinkNudgeManager.INSTANCE, activity, "ContinueButtonClicked");
   }

   public ContinueClickListener(LearnActivity activity) {
      this.activity = activity;
   }
}
