/*
 * Closes the connections screen when its back control is clicked, after passing a
 * CONNECTION_BACK_BTN_CLICK event to DeeplinkNudgeManager with the activity's simple class name
 * under ACTIVITY.
 */
package app.community.connection;

import android.app.Activity;
import android.view.View;

import com.belmetor.beltalix.community.connection.ConnectionActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class ConnectionBackClickListener implements View.OnClickListener {

    public final ConnectionActivity activity;

    public ConnectionBackClickListener(ConnectionActivity connectionActivity) {
        this.activity = connectionActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        HashMap<String, Object> map = new HashMap<>();
        map.put("ACTIVITY", Reflection.getOrCreateKotlinClass(ConnectionActivity.class).getSimpleName());
        // The event is handed off before finish() while the activity is still alive; the ACTIVITY
        // value here is "ConnectionActivity".
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "CONNECTION_BACK_BTN_CLICK", map);
        activity.finish();
    }
}
