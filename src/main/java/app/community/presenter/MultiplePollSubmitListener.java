/*
 * Handles the submit button of the poll popup in CommunityMultiplePollActivity. It first finishes
 * the poll through the activity with true, then logs POPUP_SUBMIT_CLICKED with the post's quiz
 * time and id.
 */
package app.community.presenter;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityMultiplePollActivity;
import com.belmetor.beltalix.data.model.CommunityPost;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MultiplePollSubmitListener implements View.OnClickListener {
    public final CommunityMultiplePollActivity activity;

    public MultiplePollSubmitListener(CommunityMultiplePollActivity communityMultiplePollActivity) {
        this.activity = communityMultiplePollActivity;
    }

    @Override
    public final void onClick(View view) {
        CommunityMultiplePollActivity communityMultiplePollActivity = this.activity;
        Intrinsics.checkNotNullParameter(communityMultiplePollActivity, "this$0");
        // This runs before tracking, so the post fields below are read after the activity's finish
        // logic has run.
        communityMultiplePollActivity.finishPollActivity(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        CommunityPost communityPost = communityMultiplePollActivity.communityPost;
        // When communityPost is null, both quiz_time and post_id are stored as null values rather
        // than omitted.
        hashMap.put("quiz_time", communityPost != null ? Integer.valueOf(communityPost.getQuiz_time()) : null);
        CommunityPost communityPost2 = communityMultiplePollActivity.communityPost;
        hashMap.put("post_id", communityPost2 != null ? Integer.valueOf(communityPost2.getId()) : null);
        DeeplinkNudgeManager.INSTANCE.trackEvent(communityMultiplePollActivity, "POPUP_SUBMIT_CLICKED", hashMap);
    }
}
