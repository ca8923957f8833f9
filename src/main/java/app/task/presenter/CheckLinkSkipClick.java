/*
 * Click handler on the task screen. It asks the view model to show its progress bar, then hides
 * the link-check skip card.
 */
package app.task.presenter;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.task.TaskActivity;

/**
 * Shows the progress bar and hides the link check card.
 */
public final class CheckLinkSkipClick implements View.OnClickListener {

    public final TaskActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TaskActivity taskActivity = this.activity;
        taskActivity.getViewModel().showProgressBar();
        ((CardView) taskActivity._$_findCachedViewById(R.id.check_link_skip_lt)).setVisibility(View.GONE);
    }

    public CheckLinkSkipClick(TaskActivity activity) {
        this.activity = activity;
    }
}
