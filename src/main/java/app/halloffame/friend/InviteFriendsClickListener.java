/*
 * Click handler on the hall of fame friend screen that opens ContactListActivity and logs an
 * invite-friends click analytics event.
 */
package app.halloffame.friend;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.halloffame.hofFriend.HofFriendActivity;
import com.belmetor.beltalix.halloffame.hofFriend.contactList.ContactListActivity;

import java.util.HashMap;

public final class InviteFriendsClickListener implements View.OnClickListener {
    public final HofFriendActivity activity;

    public InviteFriendsClickListener(HofFriendActivity hofFriendActivity) {
        this.activity = hofFriendActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intent intent = new Intent(activity, ContactListActivity.class);
        // Marks the intent with the opening screen's name under "opened_from".
        intent.putExtra("opened_from", "HofFriendActivity");
        // Unlike the friend list opener, the event here is logged before the activity starts.
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "MAGI_HOF_INVITE_FRIENDS_CLICK", new HashMap<>());
        activity.startActivity(intent);
    }
}
