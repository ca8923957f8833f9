/*
 * Handles a tap on a normal post's play icon. It passes the video URL to the activity's playVideo,
 * then logs WFH_GROUP_VIDEO_BTN_CLICK with the type, video_id and activity name.
 */
package com.belmetor.beltalix.galteMex.adapter;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.data.model.GalteMexModel;
import com.belmetor.beltalix.galteMex.GalteMexActivity;

import java.util.HashMap;

public final class WfhNormalVideoClickListener implements View.OnClickListener {
    public final GalteMexAdapter adapter;
    public final GalteMexModel model;

    public WfhNormalVideoClickListener(GalteMexAdapter galteMexAdapter, GalteMexModel model) {
        this.adapter = galteMexAdapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.activity.playVideo(this.model.getVideo());
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", this.model.getType());
        map.put("video_id", this.model.getVideo());
        // Uses GalteMexActivity's simple class name, so every event from this screen carries the
        // same value.
        map.put("activity", this.adapter.activity != null ? GalteMexActivity.class.getSimpleName() : null);
        DeeplinkNudgeManager.INSTANCE.logEvent(this.adapter.activity, "WFH_GROUP_VIDEO_BTN_CLICK", map);
    }

}
