/*
 * Passes each click to the presenter's onPlayClicked handler; the listener keeps no state beyond
 * the activity reference.
 */
package app.jobform;

import android.view.View;

import com.belmetor.beltalix.jobform.JobFormActivity;

public final class JobFormPlayListener implements View.OnClickListener {
    public final JobFormActivity activity;

    public JobFormPlayListener(JobFormActivity jobFormActivity) {
        this.activity = jobFormActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().onPlayClicked();
    }
}
