/*
 * Contract for a screen that shows a friend count, a list of friend placements and a friend list,
 * and can also show toasts through the interface it extends.
 */
package app.friends.view;

import app.beltalix.callback.ToastPresenter;

import com.belmetor.beltalix.data.model.Friend;
import com.belmetor.beltalix.data.model.FriendPlacement;

import java.util.ArrayList;

public interface FriendsListView extends ToastPresenter {
    void showFriendCount(int count);

    void showFriendPlacements(ArrayList<FriendPlacement> placements);

    void showFriends(ArrayList<Friend> friends);
}
