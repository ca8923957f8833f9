/*
 * Click handler that closes JobActivity: it opens the home screen through DeeplinkNudgeManager
 * with an empty value map, sets a fade transition, then finishes the activity.
 */
package app.job;

import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.job.JobActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class ActivityCloseListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        DeeplinkNudgeManager.INSTANCE.openHomeWithValues(activity, new HashMap<>());
        // Set right after home is launched so the switch fades instead of using the default
        // animation.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }

    public final JobActivity activity;
    public ActivityCloseListener(JobActivity activity) {
        this.activity = activity;
    }
}
