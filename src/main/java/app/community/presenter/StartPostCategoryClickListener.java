/*
 * Selects a post category when its button is tapped. The activity marks the topic and button as
 * selected and stores the position as the selected index. It then shows the next prompt for the
 * topic at that position and logs BUTTON_CLICK_ON_CATEGORY_POST with the topic name.
 */
package app.community.presenter;

import android.view.View;
import android.widget.Button;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.StartPostActivity;
import com.belmetor.beltalix.data.model.TopicPost;

import java.util.ArrayList;
import java.util.HashMap;

public final class StartPostCategoryClickListener implements View.OnClickListener {
    public final StartPostActivity startPostActivity;
    public final TopicPost post;
    public final Button button;
    public final int position;
    public final ArrayList<TopicPost> posts;

    public StartPostCategoryClickListener(
            StartPostActivity startPostActivity,
            TopicPost post,
            Button button,
            int position,
            ArrayList<TopicPost> posts
    ) {
        this.startPostActivity = startPostActivity;
        this.post = post;
        this.button = button;
        this.position = position;
        this.posts = posts;
    }

    @Override
    public final void onClick(View p0) {
        startPostActivity.selectTopic(post, button);
        // Storing the position lets the prompt refresh listener later look up this same topic by
        // index.
        startPostActivity.selectedTopicPosition = position;
        // The prompt comes from posts at position, while selectTopic and the event use post, so
        // position must index that same post in posts.
        startPostActivity.showNextTopic(posts.get(position).getTopic_name());
        HashMap<String, Object> analyticsParams = new HashMap<>();
        analyticsParams.put("topic", post.getTopic_name());
        DeeplinkNudgeManager.INSTANCE.trackEvent(
                startPostActivity,
                "BUTTON_CLICK_ON_CATEGORY_POST",
                analyticsParams
        );
    }
}
