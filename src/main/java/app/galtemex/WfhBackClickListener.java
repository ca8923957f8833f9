/*
 * Handles a back-button tap on the GalteMexActivity screen. It logs a back-click event tagged with
 * the activity's class name, then finishes that activity.
 */
package app.galtemex;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.galteMex.GalteMexActivity;

import java.util.HashMap;

public final class WfhBackClickListener implements View.OnClickListener {
    public final GalteMexActivity activity;

    public WfhBackClickListener(GalteMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activity", GalteMexActivity.class.getSimpleName());
        DeeplinkNudgeManager.INSTANCE.logEvent(this.activity, "WFH_GROUP_BACK_BTN_CLICK", map);
        // Logging runs before finish so the event is recorded while the activity is still open.
        this.activity.finish();
    }
}
