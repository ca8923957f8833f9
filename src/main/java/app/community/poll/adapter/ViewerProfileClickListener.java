/*
 * Logs a COMMUNITY_PROFILE_VIEWED event for one profile viewer and then opens
 * CommunityProfileActivity for that viewer. The viewer record and the ProfileViewersAdapter are
 * captured at construction. The adapter's activity is the context for tracking, the intent and the
 * start, and its lazy AppPreferences supplies the current user's image.
 */
package app.community.poll.adapter;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.community.ProfileViewerActivity;
import com.belmetor.beltalix.data.model.ProfileViewers;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class ViewerProfileClickListener implements View.OnClickListener {
    public final ProfileViewers viewers;

    public final ProfileViewersAdapter adapter;

    public ViewerProfileClickListener(ProfileViewers profileViewers, ProfileViewersAdapter adapter) {
        this.viewers = profileViewers;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        ProfileViewers communityViewers = this.viewers;
        ProfileViewersAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(communityViewers, "$communityViewers");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        HashMap map = new HashMap();
        map.put("user_id", communityViewers.getViewer_id());
        // simpleName is non-null only when the adapter has an activity; otherwise the check below
        // throws before anything is logged or opened.
        String simpleName = this$0.activity != null ? ProfileViewerActivity.class.getSimpleName() : null;
        Intrinsics.checkNotNull(simpleName);
        map.put("activity", simpleName);
        map.put("expert", false);
        // The adapter's lazy is resolved here if this is its first use.
        UserResponse userData = ((AppPreferences) this$0.viewModel.getValue()).getUserData();
        // The event is still sent with viewer_img as null when no user data is stored.
        map.put("viewer_img", userData != null ? userData.getProfileImage() : null);
        DeeplinkNudgeManager.INSTANCE.trackEvent(this$0.activity, "COMMUNITY_PROFILE_VIEWED", map);
        Intent intent = new Intent(this$0.activity, CommunityProfileActivity.class);
        intent.putExtra("viewer_name", communityViewers.getName());
        // The viewer id serves as the mobile extra and matches user_id in the event.
        intent.putExtra("viewer_mobile", communityViewers.getViewer_id());
        intent.putExtra("viewer_image", communityViewers.getProfile_image());
        // The activity is already known to be non-null from the check above.
        this$0.activity.startActivity(intent);

    }
}
