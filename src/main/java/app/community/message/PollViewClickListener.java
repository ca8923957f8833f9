/*
 * Opens a poll author's profile from the message screen. It logs the author, topic, post id and
 * the viewer's own profile image, with expert set to false. It then starts
 * CommunityProfileActivity with the author's name, user value and image.
 */
package app.community.message;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class PollViewClickListener implements View.OnClickListener {
    public final CommunityPost post;
    public final CommunityUserMessageActivity activity;

    public PollViewClickListener(CommunityPost post, CommunityUserMessageActivity activity) {
        this.post = post;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", post.getUser());
        map.put("topic", post.getTitle());
        map.put("post_id", post.getId());
        UserResponse user = activity.getPrefsUtil().getUserResponse();
        // With no stored user response, the viewer image is logged as null.
        map.put("viewer_img", user != null ? user.getProfileImage() : null);
        map.put("expert", Boolean.FALSE);
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "COMMUNITY_COMM_MESSAGE_POLL_VIEWED", map);
        Intent intent = new Intent(activity, CommunityProfileActivity.class);
        intent.putExtra("viewer_name", post.getName());
        // The post's user value is passed under the viewer_mobile key, the same key the profile
        // click listeners fill from the activity.
        intent.putExtra("viewer_mobile", post.getUser());
        intent.putExtra("viewer_image", post.getProfile_image());
        activity.startActivity(intent);
    }
}
