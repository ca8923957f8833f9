/*
 * Close button handler for the job tracking screen that asks the deep link helper to open home,
 * requests a fade transition and finishes the screen. It logs no event.
 */
package app.jobs.tracking;

import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.job.track_job.TrackJobActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TrackJobCloseClickListener implements View.OnClickListener {
    public final TrackJobActivity activity;

    @Override
    public final void onClick(View view) {
        TrackJobActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DeeplinkNudgeManager.INSTANCE.openHomeWithValues(activity, new HashMap<>());
        // Called between the home call and finish so the fade applies to that change of screen.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }

    public TrackJobCloseClickListener(TrackJobActivity trackJobActivity) {
        this.activity = trackJobActivity;
    }
}
