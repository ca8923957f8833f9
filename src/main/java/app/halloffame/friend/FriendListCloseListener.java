/*
 * Click handler that closes the friend list screen by finishing the FriendListActivity passed to
 * its constructor; the clicked view is ignored.
 */
package app.halloffame.friend;

import android.app.Activity;
import android.view.View;

import com.belmetor.beltalix.halloffame.hofFriend.FriendListActivity;

public final class FriendListCloseListener implements View.OnClickListener {
    public final FriendListActivity activity;

    public FriendListCloseListener(FriendListActivity friendListActivity) {
        this.activity = friendListActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
    }
}
