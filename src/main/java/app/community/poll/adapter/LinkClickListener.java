/*
 * Click handler for a post's link: first asks the adapter's callback to scroll to the post,
 * passing its link-click count. It then logs a link-click event and opens the link as a deep link.
 * For posts titled exactly JobShare, it also records a lead source in the adapter's preferences.
 */
package app.community.poll.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.data.model.CommunityPost;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LinkClickListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final CommunityPost CommunityQuizListActivitycallback;

    public LinkClickListener(PostAdapter owner, CommunityPost post) {
        super();
        this.adapter = owner;
        this.CommunityQuizListActivitycallback = post;
    }


    @Override
    public final void onClick(View view) {
        PostAdapter owner = this.adapter;
        CommunityPost CommunityQuizListActivitycallback = this.CommunityQuizListActivitycallback;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(CommunityQuizListActivitycallback, "$communityPost");
        // With no callback there is no scroll, but logging and opening the link still happen.
        PostAdapter.AdapterCallback callback = owner.callback;
        if (callback != null) {
            callback.onScrollTo(CommunityQuizListActivitycallback.getId(), CommunityQuizListActivitycallback.getLink_click_count());
        }
        HashMap<String, Object> ipParams = new HashMap<>();
        ipParams.put("topic", CommunityQuizListActivitycallback.getTitle());
        ipParams.put("post_id", CommunityQuizListActivitycallback.getId());
        Context context = owner.context;
        // Records the simple class name of the adapter's context, or null when there is no
        // context.
        ipParams.put("activity", context != null ? context.getClass().getSimpleName() : null);
        DeeplinkNudgeManager analytics = DeeplinkNudgeManager.INSTANCE;
        analytics.logEvent(owner.context, "LINK_CLICKED_ON_COMMUNITY", ipParams);
        String link = CommunityQuizListActivitycallback.getLink();
        if (link != null) {
            // The context is cast to Activity, so it must be one whenever a post has a link; a
            // null link skips opening.
            analytics.openDeepLink((Activity) owner.context, link);
        }
        if (Intrinsics.areEqual(CommunityQuizListActivitycallback.getTitle(), "JobShare")) {
            owner.getPrefs().setLeadSource("Job Share in Community");
        }
    }
}
