/*
 * Handles taps on a connection's avatar card by tracking COMMUNITY_PROFILE_VIEWED and opening
 * CommunityProfileActivity for that connection. It uses the same map and extras as the name tap.
 */
package app.connection.accept;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.community.connection.ConnectionActivity;
import com.belmetor.beltalix.data.model.ConnectionConnected;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedUserProfileListener implements View.OnClickListener {

    public final ConnectedConnectionAdapter adapter;
    public final ConnectionConnected userlist;

    public ConnectedUserProfileListener(ConnectedConnectionAdapter connectedConnectionAdapter, ConnectionConnected connectionConnected) {
        this.adapter = connectedConnectionAdapter;
        this.userlist = connectionConnected;
    }

    @Override
    public final void onClick(View view) {
        ConnectedConnectionAdapter adapter = this.adapter;
        ConnectionConnected userlist = this.userlist;
        HashMap<String, Object> map = new HashMap<>();
        // getUserData() is read twice, once per field; if it returns null, the user_id and
        // viewer_img entries are null rather than missing, and expert is always false for these
        // rows.
        UserResponse user = adapter.getUserSession().getUserData();
        map.put("user_id", user != null ? user.getUserid() : null);
        // The activity entry holds the class's simple name, "ConnectionActivity", whenever the
        // adapter has an activity.
        map.put("activity", adapter.activity != null ? ConnectionActivity.class.getSimpleName() : null);
        UserResponse user2 = adapter.getUserSession().getUserData();
        map.put("viewer_img", user2 != null ? user2.getProfileImage() : null);
        map.put("expert", Boolean.FALSE);
        DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
        ConnectionActivity activity = adapter.activity;
        Intrinsics.checkNotNull(activity);
        manager.trackEvent(activity, "COMMUNITY_PROFILE_VIEWED", map);
        Intent intent = new Intent(adapter.activity, CommunityProfileActivity.class);
        // The extras describe the tapped connection: its name, its username under viewer_mobile,
        // and its picture URL under viewer_image.
        intent.putExtra("viewer_name", userlist.getName());
        intent.putExtra("viewer_mobile", userlist.getUsername());
        intent.putExtra("viewer_image", userlist.getProfile_image());
        adapter.activity.startActivity(intent);
    }
}
