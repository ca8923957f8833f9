/*
 * Handles a tap on the blocked-link overlay of a job-alert post. It asks the adapter's activity to
 * show the join popup, then logs WFH_GROUP_LINK_CLICK with the post type, the post's video URL
 * under video_id, and the activity's class name.
 */
package com.belmetor.beltalix.galteMex.adapter;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.data.model.GalteMexModel;
import com.belmetor.beltalix.galteMex.GalteMexActivity;

import java.util.HashMap;

public final class WfhAlertLinkClickListener implements View.OnClickListener {
    public final GalteMexAdapter adapter;
    /**
     * Captured at bind time, so a click reports the post that was bound to the row then.
     */
    public final GalteMexModel model;

    public WfhAlertLinkClickListener(GalteMexAdapter galteMexAdapter, GalteMexModel model) {
        this.adapter = galteMexAdapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.activity.showJoinPopup();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", this.model.getType());
        map.put("video_id", this.model.getVideo());
        map.put("activity", this.adapter.activity != null ? GalteMexActivity.class.getSimpleName() : null);
        DeeplinkNudgeManager.INSTANCE.logEvent(this.adapter.activity, "WFH_GROUP_LINK_CLICK", map);
    }

}
