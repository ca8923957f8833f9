/*
 * Contract for a view that reports whether it has any friends and reloads them on request.
 */
package app.friends.view;

import app.beltalix.callback.ActionCallback;

public interface FriendsView extends ActionCallback {
    boolean hasFriends();

    void refreshFriends();
}
