/*
 * Starts CommunityUserMessageActivity for a connection when its message text is tapped. It uses
 * the same event and extras as the arrow handler, so both targets in a row lead to the same
 * message screen.
 */
package app.connection.accept;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.belmetor.beltalix.community.connection.ConnectionActivity;
import com.belmetor.beltalix.data.model.ConnectionConnected;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedUserMessageListener implements View.OnClickListener {

    public final ConnectedConnectionAdapter adapter;
    public final ConnectionConnected userlist;

    public ConnectedUserMessageListener(ConnectedConnectionAdapter connectedConnectionAdapter, ConnectionConnected connectionConnected) {
        this.adapter = connectedConnectionAdapter;
        this.userlist = connectionConnected;
    }

    @Override
    public final void onClick(View view) {
        ConnectedConnectionAdapter adapter = this.adapter;
        ConnectionConnected userlist = this.userlist;
        // The event map is sent empty, so the event carries no row details.
        HashMap<String, Object> map = new HashMap<>();
        DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
        ConnectionActivity activity = adapter.activity;
        // A null adapter.activity makes checkNotNull throw NullPointerException before the event
        // is tracked.
        Intrinsics.checkNotNull(activity);
        manager.trackEvent(activity, "CONNECTED_CONNECTION_MESSAGE_CLICK", map);
        // The intent uses the activity as its Context, so the new screen opens on top of the
        // connections screen.
        Intent intent = new Intent(adapter.activity, CommunityUserMessageActivity.class);
        intent.putExtra("viewer_name", userlist.getName());
        intent.putExtra("viewer_mobile", userlist.getUsername());
        intent.putExtra("viewer_image", userlist.getProfile_image());
        adapter.activity.startActivity(intent);
    }
}
