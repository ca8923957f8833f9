/*
 * Routes a tap on a step card through a fixed chain of checks, each of which may act and return,
 * so earlier checks win. For the current step, a loading presenter sends the user to
 * EligibilityActivity, and past step 1 an incomplete task only shows a toast. Next, any other
 * step, or the current one when review is allowed, opens TaskActivity with task "0" if its status
 * is nonzero; the current step with nonzero status opens it with the user id as task. Each launch
 * finishes the activity, and every path records "LearnActivityRecyclerClicked".
 */
package app.course.widget;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.eligibility.EligibilityActivity;
import com.belmetor.beltalix.task.TaskActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public class StepClickListener implements View.OnClickListener {

    public final StepAdapter adapter;
    /**
     * List index kept from bind time; every check reads adapter.steps.get(position), so the list
     * must still hold that index when tapped.
     */
    public final int position;

    public StepClickListener(StepAdapter adapter,
                             int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Highest priority: the current step while courseRepository.isLoading() is true.
        if (adapter.steps.get(position) != null
                && adapter.steps.get(position).getStep() == adapter.currentStep) {

            if (adapter.courseRepository.isLoading()) {

                Intent intent = new Intent(adapter.activity, EligibilityActivity.class);
                intent.putExtra("course", adapter.courseRepository.getCourseId());
                adapter.activity.startActivity(intent);
                // finish follows startActivity so the learn screen is not left on the back stack.
                adapter.activity.finish();
                ViewHelpersKt.trackLearnEvent(DeeplinkNudgeManager.INSTANCE, adapter.activity,  "LearnActivityRecyclerClicked");
                return;
            }
        }


        if (adapter.steps.get(position) != null
                && adapter.steps.get(position).getStep() == adapter.currentStep) {

            // Step 1 is exempt from this gate, matching StepAdapter, which never locks step 1.
            if (adapter.currentStep > 1) {
                if (!adapter.courseRepository.isTaskCompleted()) {
                    Toast.makeText(adapter.activity, "Press 'Continue' button above to move ahead", Toast.LENGTH_SHORT).show();
                    ViewHelpersKt.trackLearnEvent(DeeplinkNudgeManager.INSTANCE, adapter.activity,  "LearnActivityRecyclerClicked");
                    return;
                }
            }
        }


        // A step with status 0 passes over this block and falls to the later checks.
        if (adapter.steps.get(position) != null
                && (adapter.steps.get(position).getStep() != adapter.currentStep || adapter.reviewAllowed)) {

            if (adapter.steps.get(position).getStatus() != 0) {
                Intent intent = new Intent(view.getContext(), TaskActivity.class);
                intent.putExtra("course", adapter.courseRepository.getCourseId());
                intent.putExtra("step", String.valueOf(adapter.steps.get(position).getStep()));
                intent.putExtra("task", "0");
                intent.putExtra("short", "no");
                adapter.activity.startActivity(intent);
                adapter.activity.finish();
                ViewHelpersKt.trackLearnEvent(DeeplinkNudgeManager.INSTANCE, adapter.activity,  "LearnActivityRecyclerClicked");
                return;
            }
        }


        // Reached only when reviewAllowed is false, since otherwise the previous block already
        // handled the current step with nonzero status. E.g. currentStep 2, reviewAllowed false,
        // task completed, status 1 lands here and sends getUserId() as task.
        if (adapter.steps.get(position) != null
                && adapter.steps.get(position).getStep() == adapter.currentStep) {

            if (adapter.steps.get(position).getStatus() != 0) {

                Intent intent = new Intent(view.getContext(), TaskActivity.class);
                intent.putExtra("course", adapter.courseRepository.getCourseId());
                intent.putExtra("step", String.valueOf(adapter.steps.get(position).getStep()));
                intent.putExtra("task", adapter.courseRepository.getUserId());
                intent.putExtra("short", "no");
                adapter.activity.startActivity(intent);
                adapter.activity.finish();
                ViewHelpersKt.trackLearnEvent(DeeplinkNudgeManager.INSTANCE, adapter.activity,  "LearnActivityRecyclerClicked");
                return;
            }
        }

        // Left here is any step with status 0, e.g. step 4 with status 0; a null step skips the
        // toast, but the event is still tracked.
        if (adapter.steps.get(position) != null) {
            Toast.makeText(adapter.activity, "Complete previous steps to unlock.", Toast.LENGTH_SHORT).show();
        }
        ViewHelpersKt.trackLearnEvent(DeeplinkNudgeManager.INSTANCE, adapter.activity,  "LearnActivityRecyclerClicked");


    }
}
