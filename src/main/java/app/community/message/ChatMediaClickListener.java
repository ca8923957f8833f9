/*
 * Opens the media of a chat message when it is tapped. A message with no video link opens its
 * image full screen in FullImageActivity. A message with a video link plays it through the
 * activity's video player instead. Each path logs its own event.
 */
package app.community.message;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.belmetor.beltalix.data.model.UserMessageConversation;
import com.belmetor.beltalix.fullImage.FullImageActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;

public final class ChatMediaClickListener implements View.OnClickListener {
    /**
     * The Kotlin Ref holder is read on every click, so the listener always sees the message the
     * holder points to at that moment.
     */
    public final Ref.ObjectRef<UserMessageConversation> postData;
    public final CommunityUserMessageActivity activity;

    public ChatMediaClickListener(Ref.ObjectRef<UserMessageConversation> post_data, CommunityUserMessageActivity activity) {
        this.postData = post_data;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A null or empty link both count as no video. The holder's element must be non-null here,
        // because it is dereferenced directly.
        String videoLink = postData.element.getVideo_link();
        if (videoLink == null || videoLink.length() == 0) {
            // No video attached: open the image full screen
            HashMap<String, Object> map = new HashMap<>();
            UserMessageConversation conversation = postData.element;
            map.put("post_id", conversation != null ? Integer.valueOf(conversation.getPost_id()) : null);
            DeeplinkNudgeManager.INSTANCE.logEvent(activity, "COMMUNITY_CHAT_IMAGE_CLICK", map);
            Intent intent = new Intent(activity, FullImageActivity.class);
            UserMessageConversation imageConversation = postData.element;
            // The extra keys image, post_text and id are the same ones PostImageClickListener
            // sends to FullImageActivity.
            intent.putExtra("image", imageConversation != null ? imageConversation.getImage() : null);
            UserMessageConversation textConversation = postData.element;
            intent.putExtra("post_text", textConversation != null ? textConversation.getPost_body() : null);
            UserMessageConversation idConversation = postData.element;
            intent.putExtra("id", (idConversation != null ? Integer.valueOf(idConversation.getPost_id()) : null).intValue());
            activity.startActivity(intent);
        } else {
            // This branch matches VideoIconClickListener: it plays the video and logs
            // VIDEO_ICON_CLICK with the activity name and post id.
            activity.showVideoPlayer(postData.element.getVideo_link());
            HashMap<String, Object> map = new HashMap<>();
            map.put("activity", CommunityUserMessageActivity.class.getSimpleName());
            map.put("post_id", postData.element.getPost_id());
            DeeplinkNudgeManager.INSTANCE.logEvent(activity, "VIDEO_ICON_CLICK", map);
        }
    }
}
