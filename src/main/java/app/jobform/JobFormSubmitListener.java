/*
 * Sends each click to the presenter's onCloseClicked handler, exactly as the cancel and reset
 * listeners do.
 */
package app.jobform;

import android.view.View;

import com.belmetor.beltalix.jobform.JobFormActivity;

public final class JobFormSubmitListener implements View.OnClickListener {
    public final JobFormActivity activity;

    public JobFormSubmitListener(JobFormActivity jobFormActivity) {
        this.activity = jobFormActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().onCloseClicked();
    }
}
