/*
 * Routes each click to the presenter's onContinueClicked handler, looking the presenter up through
 * the activity at click time rather than keeping it.
 */
package app.jobform;

import android.view.View;

import com.belmetor.beltalix.jobform.JobFormActivity;

public final class JobFormContinueListener implements View.OnClickListener {
    public final JobFormActivity activity;

    public JobFormContinueListener(JobFormActivity jobFormActivity) {
        this.activity = jobFormActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().onContinueClicked();
    }
}
