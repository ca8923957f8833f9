/*
 * Closes the respect-point tooltip by hiding its main layout and its background, then logs a close
 * event. Both views are cast without a null check, so both ids must resolve in the activity's
 * layout.
 */
package app.community.presenter;

import android.view.View;
import android.widget.LinearLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

public final class TooltipCloseClickListener implements View.OnClickListener {
    public final CommunityPostActivity activity;

    @Override
    public final void onClick(View view) {
        CommunityPostActivity activity = this.activity;
        ((LinearLayout) activity._$_findCachedViewById(R.id.tool_tip_main_layout)).setVisibility(View.GONE);
        ((LinearLayout) activity._$_findCachedViewById(R.id.tool_tip_background)).setVisibility(View.GONE);
        // An empty map is passed because this event carries no properties.
        HashMap<String, Object> map = new HashMap<>();
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "RESPECT_POINT_TOOL_TIP_CLOSE", map);
    }

    public TooltipCloseClickListener(CommunityPostActivity activity) {
        this.activity = activity;
    }
}
