/*
 * On click, tells the presenter to move to the next step and then asks the activity to show its
 * record button, in that order.
 */
package app.jobform;

import android.view.View;

import com.belmetor.beltalix.jobform.JobFormActivity;

public final class JobFormNextStepListener implements View.OnClickListener {
    public final JobFormActivity activity;

    public JobFormNextStepListener(JobFormActivity jobFormActivity) {
        this.activity = jobFormActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().onNextClicked();
        activity.showRecordButton();
    }
}
