/*
 * Shows another prompt for the topic currently selected on the start-post screen. It looks up the
 * topic name at the activity's selectedTopicPosition, asks the activity for the next prompt and
 * logs PROMPT_REFRESH with the activity's currentPrompt.
 */
package app.community.presenter;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.StartPostActivity;
import com.belmetor.beltalix.data.model.TopicPost;

import java.util.ArrayList;
import java.util.HashMap;

public final class PromptRefreshClickListener implements View.OnClickListener {
    public final StartPostActivity promptActivity;
    public final ArrayList<TopicPost> promptPosts;

    public PromptRefreshClickListener(StartPostActivity promptActivity, ArrayList<TopicPost> promptPosts) {
        this.promptActivity = promptActivity;
        this.promptPosts = promptPosts;
    }

    @Override
    public final void onClick(View p0) {
        // selectedTopicPosition must be a valid index into promptPosts, otherwise get throws.
        promptActivity.showNextTopic(promptPosts.get(promptActivity.selectedTopicPosition).getTopic_name());
        HashMap<String, Object> analyticsParams = new HashMap<>();
        // Read after showNextTopic, so the event records currentPrompt as it stands once that call
        // returns.
        analyticsParams.put("topicText", promptActivity.currentPrompt);
        DeeplinkNudgeManager.INSTANCE.trackEvent(
                promptActivity,
                "PROMPT_REFRESH",
                analyticsParams
        );
    }
}
