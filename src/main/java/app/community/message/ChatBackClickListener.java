/*
 * Handles the chat screen's back button by running the activity's normal back handling and then
 * logging a back-press event with an empty parameter map.
 */
package app.community.message;

import android.view.View;

import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class ChatBackClickListener implements View.OnClickListener {
    public final CommunityUserMessageActivity activity;

    public ChatBackClickListener(CommunityUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
        HashMap<String, Object> map = new HashMap<>();
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "BACKPRESS_MESSAGE_CHAT_BOX", map);
    }
}
