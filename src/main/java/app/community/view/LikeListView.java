/*
 * Declares a callback that receives a list of likes and another for an empty list.
 */
package app.community.view;

import com.belmetor.beltalix.data.model.CommunityLikeListOnPost;

import java.util.ArrayList;

public interface LikeListView {
    void showLikes(ArrayList<CommunityLikeListOnPost> likes);

    void onLikesEmpty();
}
