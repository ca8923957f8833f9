/*
 * Plays a chat message's video when its video icon is tapped. It passes the link to the activity's
 * showVideoPlayer, then logs VIDEO_ICON_CLICK with the activity name and post id. The link is
 * passed as it is, with no empty check, unlike ChatMediaClickListener.
 */
package app.community.message;

import android.view.View;

import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.belmetor.beltalix.data.model.UserMessageConversation;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;

public final class VideoIconClickListener implements View.OnClickListener {
    public final CommunityUserMessageActivity activity;
    public final Ref.ObjectRef<UserMessageConversation> postData;

    public VideoIconClickListener(CommunityUserMessageActivity activity, Ref.ObjectRef<UserMessageConversation> post_data) {
        this.activity = activity;
        this.postData = post_data;
    }

    @Override
    public final void onClick(View v) {
        activity.showVideoPlayer(postData.element.getVideo_link());
        HashMap<String, Object> map = new HashMap<>();
        map.put("activity", CommunityUserMessageActivity.class.getSimpleName());
        map.put("post_id", postData.element.getPost_id());
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "VIDEO_ICON_CLICK", map);
    }
}
