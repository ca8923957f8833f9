/*
 * Click handler that starts the courses screen on top of the task screen with a fade. The task
 * activity is not finished, so it stays in the back stack.
 */
package app.task.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courses.CoursesActivity;
import com.belmetor.beltalix.task.TaskActivity;

/**
 * Opens the courses screen with a fade transition.
 */
public final class OpenCoursesClick implements View.OnClickListener {

    public final TaskActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity taskActivity = this.activity;
        taskActivity.startActivity(new Intent(taskActivity, CoursesActivity.class));
        // Must come after startActivity so that the fade applies to that transition.
        taskActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public OpenCoursesClick(TaskActivity activity) {
        this.activity = activity;
    }
}
