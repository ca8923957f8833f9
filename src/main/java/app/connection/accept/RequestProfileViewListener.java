/*
 * Opens the community profile of the person behind a pending request. It tracks
 * COMMUNITY_PROFILE_VIEWED with the signed-in user's id and picture, the screen's class name and
 * expert set to false. It then starts CommunityProfileActivity with the request's name, username
 * and picture.
 */
package app.connection.accept;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.community.connection.ConnectionActivity;
import com.belmetor.beltalix.data.model.ConnectionRequest;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class RequestProfileViewListener implements View.OnClickListener {

    public final ConnectionRequestAdapter adapter;
    public final ConnectionRequest userlist;

    public RequestProfileViewListener(ConnectionRequestAdapter connectionRequestAdapter, ConnectionRequest connectionRequest) {
        this.adapter = connectionRequestAdapter;
        this.userlist = connectionRequest;
    }

    @Override
    public final void onClick(View view) {
        ConnectionRequestAdapter adapter = this.adapter;
        ConnectionRequest userlist = this.userlist;
        HashMap<String, Object> map = new HashMap<>();
        // appPreferences is the request adapter's Lazy, cast to AppPreferences on each read; a
        // null user from getUserData() leaves user_id and viewer_img as null.
        UserResponse user = ((AppPreferences) adapter.appPreferences.getValue()).getUserData();
        map.put("user_id", user != null ? user.getUserid() : null);
        map.put("activity", adapter.activity != null ? ConnectionActivity.class.getSimpleName() : null);
        UserResponse user2 = ((AppPreferences) adapter.appPreferences.getValue()).getUserData();
        map.put("viewer_img", user2 != null ? user2.getProfileImage() : null);
        map.put("expert", Boolean.FALSE);
        DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
        ConnectionActivity activity = adapter.activity;
        // This requires adapter.activity; a null value makes checkNotNull throw
        // NullPointerException before tracking or navigation.
        Intrinsics.checkNotNull(activity);
        manager.trackEvent(activity, "COMMUNITY_PROFILE_VIEWED", map);
        Intent intent = new Intent(adapter.activity, CommunityProfileActivity.class);
        // The extras come from the ConnectionRequest rather than a ConnectionConnected, but they
        // use the same keys as the connected-list profile handlers.
        intent.putExtra("viewer_name", userlist.getName());
        intent.putExtra("viewer_mobile", userlist.getUsername());
        intent.putExtra("viewer_image", userlist.getProfile_image());
        adapter.activity.startActivity(intent);
    }
}
