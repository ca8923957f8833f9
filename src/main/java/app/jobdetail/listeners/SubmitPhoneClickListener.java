/*
 * Validates the phone number typed into the bottom sheet and, if it is valid, shows both progress
 * bars and reports it with trackFilter. The phonepopup field is read twice: once to check its
 * trimmed length and once to build the value that is sent. Both reads trim characters at or below
 * the space code from each end, using the same hand-written loop. A length other than 10 only
 * shows a toast, and showCallDialog runs after either outcome.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.jobdetail.view.JobDetailTracker;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitPhoneClickListener implements View.OnClickListener {

   public final JobDetailActivity activity;

   public SubmitPhoneClickListener(JobDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {

      JobDetailActivity this$0 = activity;
      Dialog dialog = this$0.mBottomSheetDialog;
      String phone = ((EditText) dialog.findViewById(R.id.phonepopup)).getText().toString();
      // end starts at the last index. For empty text it is -1, so the loop exits at once and the
      // trimmed length is 0.
      int end = phone.length() - 1;
      int start = 0;
      boolean startFound = false;
      // strips characters up to ' ' from both ends
      while (true) {
         boolean isBlank = true;
         if (start <= end) {
            // The scan moves forward from the start until it finds the first non-blank character,
            // then works backwards from the end.
            char c = phone.charAt(!startFound ? start : end);
            // Characters with a code of 32 or lower, such as space, tab and newline, count as
            // blank.
            if (Intrinsics.compare(c, 32) > 0) {
               isBlank = false;
            }
            if (!startFound) {
               if (isBlank) {
                  start++;
               } else {
                  startFound = true;
               }
            } else if (isBlank) {
               end--;
            } else {
               // Both ends now sit on non-blank characters, so start..end is the trimmed range.
               break;
            }
         } else {
            break;
         }
      }
      // Example: "  9876543210 " trims to 10 characters and passes; " 98765 " trims to 5 and shows
      // the toast. Only the length is compared, not the kind of characters.
      int trimmedLength = phone.subSequence(start, end + 1).toString().length();
      if (trimmedLength != 10) {
         Toast.makeText(this$0, "Enter valid phone no.", Toast.LENGTH_SHORT).show();
      } else {
         ProgressBar progressBar = (ProgressBar) this$0._$_findCachedViewById(R.id.progressBar);

         progressBar.setVisibility(View.VISIBLE);
         // submitprogress belongs to the bottom sheet layout, so it is looked up through the
         // dialog rather than the activity.
         ProgressBar submitProgress = (ProgressBar) this$0.mBottomSheetDialog.findViewById(R.id.submitprogress);
         submitProgress.setVisibility(View.VISIBLE);
         JobDetailTracker detailViewModel = this$0.getDetailViewModel();
         if (detailViewModel != null) {
            String userId = this$0.userId;
            int jobId = Integer.parseInt(this$0.jobId);
            // The field is read and trimmed again instead of reusing phone. The sent value matches
            // the checked one as long as the text has not changed between the two reads.
            String enteredPhone = ((EditText) this$0.mBottomSheetDialog.findViewById(R.id.phonepopup)).getText().toString();
            int phoneEnd = enteredPhone.length() - 1;
            int phoneStart = 0;
            boolean phoneStartFound = false;
            // strips characters up to ' ' from both ends
            while (true) {
               boolean isBlank = true;
               if (phoneStart <= phoneEnd) {
                  char c = enteredPhone.charAt(!phoneStartFound ? phoneStart : phoneEnd);
                  if (Intrinsics.compare(c, 32) > 0) {
                     isBlank = false;
                  }
                  if (!phoneStartFound) {
                     if (isBlank) {
                        phoneStart++;
                     } else {
                        phoneStartFound = true;
                     }
                  } else if (isBlank) {
                     phoneEnd--;
                  } else {
                     break;
                  }
               } else {
                  break;
               }
            }
            // This sends the trimmed number; for example, "  9876543210 " is sent as "9876543210".
            detailViewModel.trackFilter(userId, jobId, enteredPhone.subSequence(phoneStart, phoneEnd + 1).toString());
         }
      }
      // This runs after both the toast path and the submit path.
      this$0.showCallDialog("BOTTOM_SHEET", "SUBMIT_PHONE_CLICKED");
   }
}
