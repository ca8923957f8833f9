/*
 * Handles a tap on a poll author's profile in the multiple-poll screen. It logs
 * COMMUNITY_PROFILE_VIEWED with the author, topic, post id, host activity and viewer image, then
 * opens the author's community profile. If the author's profile_update_time falls within the last
 * 24 hours, it saves that time against the author in the user store's profile-view map.
 */
package app.community.poll.adapter;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.MultiPollViewHolder;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewClickListener implements View.OnClickListener {
    public final MultiPollViewHolder holder;
    public final MultiplePollAdapter adapter;

    public ProfileViewClickListener(MultiplePollAdapter multiplePollAdapter, MultiPollViewHolder multiPollViewHolder) {
        this.adapter = multiplePollAdapter;
        this.holder = multiPollViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultiplePollAdapter this$0 = this.adapter;
        MultiPollViewHolder holder = this.holder;
        HashMap hashMap = new HashMap();
        hashMap.put("user_id", this$0.communityPost.getUser());
        hashMap.put("topic", this$0.communityPost.getTitle());
        hashMap.put("post_id", this$0.communityPost.getId());
        // The activity name comes from the runtime class of the host activity.
        hashMap.put("activity", this$0.hostActivity.getClass().getSimpleName());
        UserResponse userData = this$0.getUserStore().getUserData();
        hashMap.put("viewer_img", userData == null ? null : userData.getProfileImage());
        hashMap.put("expert", Boolean.FALSE);
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        deeplinkNudgeManager.trackEvent(this$0.hostActivity, "COMMUNITY_PROFILE_VIEWED", hashMap);
        Intent intent = new Intent(this$0.hostActivity, CommunityProfileActivity.class);
        // The viewer_ extras here carry the post author's name, username and image, not the
        // signed-in user's.
        intent.putExtra("viewer_name", this$0.communityPost.getName());
        intent.putExtra("viewer_mobile", this$0.communityPost.getUser());
        intent.putExtra("viewer_image", this$0.communityPost.getProfile_image());
        this$0.hostActivity.startActivity(intent);
        CharSequence profile_update_time = this$0.communityPost.getProfile_update_time();
        // A null or empty update time skips all the recent-update bookkeeping.
        if ((profile_update_time == null || profile_update_time.length() == 0) ? false : true) {
            String profile_update_time1 = this$0.communityPost.getProfile_update_time();
            Intrinsics.checkNotNull(profile_update_time1);
            if (deeplinkNudgeManager.isWithinLast24Hours(profile_update_time1)) {
                HashMap hashMap2 = new HashMap();
                String user = this$0.communityPost.getUser();
                String profile_update_time2 = this$0.communityPost.getProfile_update_time();
                Intrinsics.checkNotNull(profile_update_time2);
                // One entry maps the author's username to the update time string.
                hashMap2.put(user, profile_update_time2);
                Map<String, String> userProfileViewTime = this$0.getUserStore().getUserProfileViewTime();
                // When no map is stored yet, the one-entry map is saved as it is. Otherwise the
                // entry is merged in and replaces any earlier time for the same author.
                if (userProfileViewTime == null || userProfileViewTime.isEmpty()) {
                    this$0.getUserStore().setUserProfileViewTime(hashMap2);
                } else {
                    HashMap<String, String> userProfileViewTime2 = this$0.getUserStore().getUserProfileViewTime();
                    Intrinsics.checkNotNull(userProfileViewTime2);
                    userProfileViewTime2.putAll(hashMap2);
                    this$0.getUserStore().setUserProfileViewTime(userProfileViewTime2);
                }
                // Hides blueProfileImage once the recent update has been recorded
                // as seen.
                holder.blueProfileImage.setVisibility(View.GONE);
            }
        }
    }
}
