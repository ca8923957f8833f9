/*
 * Opens the message screen with a connected user when the row's arrow is tapped, after sending a
 * CONNECTED_CONNECTION_MESSAGE_CLICK event with an empty map.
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

public final class ConnectedUserChatListener implements View.OnClickListener {

    public final ConnectedConnectionAdapter adapter;
    public final ConnectionConnected userlist;

    public ConnectedUserChatListener(ConnectedConnectionAdapter connectedConnectionAdapter, ConnectionConnected connectionConnected) {
        this.adapter = connectedConnectionAdapter;
        this.userlist = connectionConnected;
    }

    @Override
    public final void onClick(View view) {
        ConnectedConnectionAdapter adapter = this.adapter;
        ConnectionConnected userlist = this.userlist;
        HashMap<String, Object> map = new HashMap<>();
        DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
        ConnectionActivity activity = adapter.activity;
        // This requires a non-null adapter.activity; otherwise checkNotNull throws
        // NullPointerException, so neither the event nor the new screen happens.
        Intrinsics.checkNotNull(activity);
        manager.trackEvent(activity, "CONNECTED_CONNECTION_MESSAGE_CLICK", map);
        Intent intent = new Intent(adapter.activity, CommunityUserMessageActivity.class);
        // The extras are the connection's name, its username under viewer_mobile, and its picture
        // URL under viewer_image, which may be null or empty.
        intent.putExtra("viewer_name", userlist.getName());
        intent.putExtra("viewer_mobile", userlist.getUsername());
        intent.putExtra("viewer_image", userlist.getProfile_image());
        adapter.activity.startActivity(intent);
    }
}
