/*
 * Handles a tap on the enrol link of a success post. It tracks SUCCESS_POST_ENROL_CLICKED with the
 * post's topic, id and activity name, then opens the post's track link as a deep link. For posts
 * titled "Success Stories", it also records a lead source in preferences after the link is opened.
 */
package app.community.poll.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.data.model.CommunityPost;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessEnrolClickListener implements View.OnClickListener {
    public final CommunityPost post;

    public final PostAdapter host;

    @Override
    public final void onClick(View view) {
        CommunityPost communityPost = this.post;
        PostAdapter this$0 = this.host;
        Intrinsics.checkNotNullParameter(communityPost, "$communityPost");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        HashMap hashMap = new HashMap();
        hashMap.put("topic", communityPost.getTitle());
        hashMap.put("post_id", Integer.valueOf(communityPost.getId()));
        Context context = this$0.context;
        Class contextClass;
        hashMap.put("activity", (context == null || (contextClass = context.getClass()) == null) ? null : contextClass.getSimpleName());
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        deeplinkNudgeManager.trackEvent(this$0.context, "SUCCESS_POST_ENROL_CLICKED", hashMap);
        // The host's context is cast to Activity, so the adapter must hold an Activity context for
        // this call.
        deeplinkNudgeManager.openDeepLink((Activity) this$0.context, communityPost.getTrack_link());
        if (Intrinsics.areEqual(communityPost.getTitle(), "Success Stories")) {
            this$0.getPrefs().setLeadSource("Community Success Story");
        }
    }

    public SuccessEnrolClickListener(CommunityPost post, PostAdapter host) {
        this.post = post;
        this.host = host;
    }
}
