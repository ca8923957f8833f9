/*
 * Forwards each click on the attached view to the presenter's onBackClicked handler, fetching the
 * presenter through the activity at click time.
 */
package app.jobform;

import android.view.View;

import com.belmetor.beltalix.jobform.JobFormActivity;

public final class JobFormBackListener implements View.OnClickListener {
    public final JobFormActivity activity;

    public JobFormBackListener(JobFormActivity jobFormActivity) {
        this.activity = jobFormActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().onBackClicked();
    }
}
