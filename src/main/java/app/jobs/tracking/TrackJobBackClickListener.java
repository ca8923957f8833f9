/*
 * Back button handler for the job tracking screen that logs a go-back event tagged with the
 * screen's class name. It then asks the deep link helper to open home with no values and finishes
 * the tracking screen.
 */
package app.jobs.tracking;

import android.view.View;

import com.belmetor.beltalix.job.track_job.TrackJobActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TrackJobBackClickListener implements View.OnClickListener {
    public final TrackJobActivity activity;

    @Override
    public final void onClick(View view) {
        TrackJobActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ACTIVITY", Reflection.getOrCreateKotlinClass(TrackJobActivity.class).getSimpleName());
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        // Unlike TrackJobCloseClickListener, this path logs an event and sets no custom
        // transition.
        deeplinkNudgeManager.trackEvent(activity, "GO_BACK_TO_COURSE_BTN_CLICK", hashMap);
        deeplinkNudgeManager.openHomeWithValues(activity, new HashMap<>());
        // Finishing removes the tracking screen from the back stack.
        activity.finish();
    }

    public TrackJobBackClickListener(TrackJobActivity trackJobActivity) {
        this.activity = trackJobActivity;
    }
}
