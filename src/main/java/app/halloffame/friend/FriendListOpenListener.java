/*
 * Click handler on the hall of fame friend screen that opens FriendListActivity with the full
 * friend list and records a see-more analytics event.
 */
package app.halloffame.friend;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.halloffame.hofFriend.FriendListActivity;
import com.belmetor.beltalix.halloffame.hofFriend.HofFriendActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class FriendListOpenListener implements View.OnClickListener {
    public final HofFriendActivity activity;
    public final ArrayList friends;

    public FriendListOpenListener(HofFriendActivity hofFriendActivity, ArrayList friendList) {
        this.activity = hofFriendActivity;
        this.friends = friendList;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        ArrayList friends = this.friends;
        Intent intent = new Intent(activity, FriendListActivity.class);
        // The raw list is sent as a parcelable extra under "friend_list", so each element must be
        // Parcelable when the intent is marshalled.
        intent.putParcelableArrayListExtra("friend_list", friends);
        activity.startActivity(intent);
        // Logged after startActivity returns, with an empty property map.
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "MAGI_HOF_FRIEND_LIST_SEE_MORE", new HashMap<>());
    }
}
