/*
 * Closes the track-pitch image screen. On click it asks DeeplinkNudgeManager.Companion to open the
 * home screen with an empty value map, then finishes the TrackPitchImageActivity.
 */
package app.analytics;

import android.app.Activity;
import android.view.View;

import com.belmetor.beltalix.utils.TrackPitchImageActivity;

import java.util.HashMap;

public final class TrackPitchCloseListener implements View.OnClickListener {
    public final TrackPitchImageActivity activity;

    public TrackPitchCloseListener(TrackPitchImageActivity trackPitchImageActivity) {
        this.activity = trackPitchImageActivity;
    }

    @Override
    public final void onClick(View view) {
        TrackPitchImageActivity trackPitchImageActivity = this.activity;
        DeeplinkNudgeManager.Companion companion = DeeplinkNudgeManager.Companion;
        Activity activity = trackPitchImageActivity;
        HashMap<String, String> hashMap = new HashMap<>();
        companion.openHomeWithValues(activity, hashMap);
        // The activity finishes only after it has served as the context for opening the home
        // screen.
        trackPitchImageActivity.finish();
    }
}
