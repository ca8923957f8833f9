/*
 * Handles a click inside an assessment dialog. It starts InterviewScheduleActivity with the given
 * course id under the "courseid" extra, then dismisses that dialog. The activity, the course id
 * and the dialog are all fixed when the listener is built.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.interviewSchedule.InterviewScheduleActivity;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

public final class AssessmentScheduleClickListener implements View.OnClickListener {

   public final JobDetailActivity activity;
   public final String courseId;
   public final Dialog dialog;

   public AssessmentScheduleClickListener(JobDetailActivity activity, String courseId, Dialog dialog) {
      this.activity = activity;
      this.courseId = courseId;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      final JobDetailActivity this$0 = this.activity;
      final String assessmentCourseId = this.courseId;
      Dialog assessmentDialog = this.dialog;
      Intent intent = new Intent(this$0, InterviewScheduleActivity.class);
      // The extra key is a plain string, so the screen that reads it has to use exactly
      // "courseid".
      intent.putExtra("courseid", assessmentCourseId);
      this$0.startActivity(intent);
      // The dialog is dismissed after startActivity, so it is already gone when the user comes
      // back to this screen.
      assessmentDialog.dismiss();
   }
}
