/*
 * Handles a join tap by opening the link held in the captured data list, then logging a join-click
 * event tagged with the activity's class name.
 */
package app.galtemex;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.galteMex.GalteMexActivity;

import java.util.HashMap;
import java.util.List;

public final class WfhJoinClickListener implements View.OnClickListener {
    public final GalteMexActivity activity;
    public final List data;

    public WfhJoinClickListener(GalteMexActivity activity, List data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
        // The link is read from index 1, so the list must have at least two entries and that entry
        // must be a String. Otherwise the click throws IndexOutOfBoundsException or
        // ClassCastException before anything is logged.
        manager.openLink(this.activity, (String) this.data.get(1));
        HashMap<String, Object> map = new HashMap<>();
        map.put("activity", GalteMexActivity.class.getSimpleName());
        manager.logEvent(this.activity, "WFH_GROUP_JOIN_BTN_CLICK", map);
    }
}
