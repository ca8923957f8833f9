/*
 * Handles a click on one entry in a post's like list. It opens the profile screen of the user who
 * liked the post, passing name, mobile and image as extras, and then logs a
 * COMMUNITY_PROFILE_VIEWED event. The adapter supplies the hosting activity and the post id, plus
 * a view model whose value is read as AppPreferences to get the current user's image.
 */
package app.community.poll.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityLikeListActivity;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.CommunityLikeListOnPost;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;

public final class LikerProfileClickListener implements View.OnClickListener {

    public final LikeListAdapter adapter;
    public final CommunityLikeListOnPost likeUser;

    public LikerProfileClickListener(LikeListAdapter adapter, CommunityLikeListOnPost currentUser) {
        this.adapter = adapter;
        this.likeUser = currentUser;
    }

    @Override
    public final void onClick(View view) {
        // Open the profile of the user who liked the post
        Intent intent = new Intent(adapter.activity, CommunityProfileActivity.class);
        intent.putExtra("viewer_name", likeUser.getName());
        intent.putExtra("viewer_mobile", likeUser.getMobile());
        intent.putExtra("viewer_image", likeUser.getProfile_image());
        Activity activity = adapter.activity;
        // The activity may be null; then no screen opens, but the event below is still logged.
        if (activity != null) {
            activity.startActivity(intent);
        }
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("user_id", likeUser.getMobile());
        // Logs the like-list class's simple name whenever an activity is set, not the runtime
        // class of that activity.
        properties.put("activity", adapter.activity != null ? CommunityLikeListActivity.class.getSimpleName() : null);
        properties.put("post_id", adapter.postId);
        // Likers are always logged as non-experts here.
        properties.put("expert", Boolean.FALSE);
        // The cast assumes the view model holds an AppPreferences, or it throws
        // ClassCastException; a null user leaves viewer_img null.
        UserResponse user = ((AppPreferences) adapter.viewModel.getValue()).getUser();
        properties.put("viewer_img", user != null ? user.getProfileImage() : null);
        CommunityLikeListActivity likeListActivity = adapter.activity;
        DeeplinkNudgeManager.INSTANCE.logEvent(likeListActivity, "COMMUNITY_PROFILE_VIEWED", properties);
    }
}
