/*
 * Routes each click on the attached view to the presenter's onCloseClicked handler; the presenter
 * is fetched fresh from the activity on every click.
 */
package app.jobform;

import android.view.View;

import com.belmetor.beltalix.jobform.JobFormActivity;

public final class JobFormCancelListener implements View.OnClickListener {
    public final JobFormActivity activity;

    public JobFormCancelListener(JobFormActivity jobFormActivity) {
        this.activity = jobFormActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().onCloseClicked();
    }
}
