/*
 * Handles a click on one unit row, using the user snapshot captured when the row was bound. It
 * reopens a finished step from task 0, resumes the current step at the user's task, or shows a
 * locked-step toast. In every case it then logs the clicked step number as an analytics event.
 */
package app.beldetor.units.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.task.TaskActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class UnitClickListener implements View.OnClickListener {
    public final  int position;
    public final  UserResponse response;
    public final  UnitsAdapter adapter;
    @Override
    public final void onClick(View view) {
        int position = this.position;
        UserResponse userResponse = this.response;
        UnitsAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // position is 0-based and steps are 1-based, so row 2 is unit 3. With user step 5, units 1
        // to 4 reopen, unit 5 resumes and 6 upward stay locked. A completed course reopens every unit.
        int unitNumber = position + 1;
        // A null snapshot makes both checks fail, so every row then shows only the toast.
        boolean greaterSteps = userResponse != null && (unitNumber < userResponse.getStep() || userResponse.getCourseCompleted());
        int equalSteps = (userResponse == null || unitNumber != userResponse.getStep()) ? 0 : 1;
        if (greaterSteps) {
            // Already finished step: reopen it from its first task
            Intent intent = new Intent(adapter.context, TaskActivity.class);
            UserResponse userData = adapter.getPrefs().getUserData();
            // The course comes from preferences read at click time, while step and task come from
            // the bound snapshot. All extras are passed as strings.
            intent.putExtra("course", userData == null ? null : userData.getCourse());
            intent.putExtra("step", unitNumber + "");
            intent.putExtra("task", 0 + "");
            intent.putExtra("short", "no");
            adapter.context.startActivity(intent);
        } else if (equalSteps != 0) {
            // Current step: continue at the user's current task
            Intent intent2 = new Intent(adapter.context, TaskActivity.class);
            UserResponse userData2 = adapter.getPrefs().getUserData();
            intent2.putExtra("course", userData2 == null ? null : userData2.getCourse());
            // equalSteps is 1 only for a non-null snapshot, so these getters never see a null
            // response.
            intent2.putExtra("step", userResponse.getStep() + "");
            intent2.putExtra("task", userResponse.getTask() + "");
            intent2.putExtra("short", "no");
            adapter.context.startActivity(intent2);
        } else {
            Toast.makeText(adapter.context, "Complete previous steps to unlock.", Toast.LENGTH_SHORT).show();
        }
        // The event is logged whether or not a screen opened, with the same 1-based step number as
        // the step extra.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("step", unitNumber + "");
        DeeplinkNudgeManager.INSTANCE.trackEvent(adapter.context, "PATH_TO_STEP_CLICKED", properties);
    }

    public UnitClickListener(int position, UserResponse response, UnitsAdapter adapter) {
        this.position = position;
        this.response = response;
        this.adapter = adapter;
    }
}
