/*
 * Sends each click to the presenter's onCloseClicked handler, the same call the cancel and submit
 * listeners make.
 */
package app.jobform;

import android.view.View;

import com.belmetor.beltalix.jobform.JobFormActivity;

public final class JobFormResetListener implements View.OnClickListener {
    public final JobFormActivity activity;

    public JobFormResetListener(JobFormActivity jobFormActivity) {
        this.activity = jobFormActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().onCloseClicked();
    }
}
