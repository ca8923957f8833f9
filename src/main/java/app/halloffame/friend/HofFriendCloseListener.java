/*
 * Click handler that closes the hall of fame friend screen by finishing the HofFriendActivity
 * given to its constructor; the clicked view is unused.
 */
package app.halloffame.friend;

import android.app.Activity;
import android.view.View;

import com.belmetor.beltalix.halloffame.hofFriend.HofFriendActivity;

public final class HofFriendCloseListener implements View.OnClickListener {
    public final HofFriendActivity activity;

    public HofFriendCloseListener(HofFriendActivity hofFriendActivity) {
        this.activity = hofFriendActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
    }
}
