/*
 * Close handler for the track sticker on JobActivity: it hides the sticker card, clears the stored
 * sticker data through getPrefsUtil().setTrackStickerData(null), then records
 * "TRACK_STICKER_CLOSE_BTN" with the activity's simple class name and the stored course id.
 */
package app.job;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.job.JobActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class TrackStickerCloseListener implements View.OnClickListener {
    public TrackStickerCloseListener(JobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ((CardView) activity._$_findCachedViewById(R.id.job_card_track_sticker_layout)).setVisibility(View.GONE);
        activity.getPrefsUtil().setTrackStickerData(null);

        HashMap<String, Object> eventProperties = new HashMap<>();
        // ACTIVITY holds the simple name of the runtime class of the activity, e.g. "JobActivity".
        eventProperties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName());
        // The course id is read from prefs after the sticker data was cleared.
        eventProperties.put("COURSE_ID", activity.getPrefsUtil().getCourseId());
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity,  "TRACK_STICKER_CLOSE_BTN", eventProperties);
    }

    public final JobActivity activity;
}
