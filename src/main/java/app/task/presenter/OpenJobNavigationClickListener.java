/*
 * Picks a job screen from saved preferences. If the saved job course matches this task's course,
 * it opens the job detail for the saved slug. Otherwise it opens the job list or the track-job
 * screen, depending on whether the saved user response has a course.
 */
package app.task.presenter;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.job.JobActivity;
import com.belmetor.beltalix.job.track_job.TrackJobActivity;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import com.belmetor.beltalix.task.TaskActivity;
import kotlin.text.StringsKt;
import android.text.TextUtils;

public final class OpenJobNavigationClickListener
  implements View.OnClickListener
{
  public final TaskActivity activity;
  
  public OpenJobNavigationClickListener(TaskActivity paramTaskActivity)
  {
    this.activity = paramTaskActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    TaskActivity activity = this.activity;
    activity.getPrefsUtil().getJobSlug();
    // Open the job detail directly when the saved job belongs to this course
    if (activity.getPrefsUtil().getJobCourses().length() != 0 && StringsKt.equals(activity.getPrefsUtil().getJobCourses(), activity.courseId, false)) {
      Intent intent = new Intent(activity, JobDetailActivity.class);
      intent.putExtra("slug", activity.getPrefsUtil().getJobSlug());
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    } else {
      UserResponse response = activity.getPrefsUtil().getUserResponse();
      // A missing user response and a null or empty course both count as empty. Both lead to
      // TrackJobActivity, which opens without the fade transition that the other two screens use.
      if (TextUtils.isEmpty(response != null ? response.getCourse() : null)) {
        activity.startActivity(new Intent(activity, TrackJobActivity.class));
      } else {
        activity.startActivity(new Intent(activity, JobActivity.class));
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
      }
    }
  }
}
