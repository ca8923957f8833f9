/*
 * Opens another user's community profile from a high-five entry. It adds the target user and the
 * viewer's image to a caller-supplied event map and logs "COMMUNITY_PROFILE_VIEWED". It then
 * starts CommunityProfileActivity with the entry's name, username and image as extras.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityMultiplePollActivity;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.HiFive;
import com.belmetor.beltalix.data.model.UserResponse;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ProfileViewClickListener3 implements View.OnClickListener {
    public final CommunityMultiplePollActivity activity;
    /**
     * Caller's map, changed in place. Repeated taps overwrite the same three keys rather than
     * adding new ones.
     */
    public final HashMap $eventProperties;
    public final HiFive $result;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.$eventProperties, "$eventProperties");
        Intrinsics.checkNotNullParameter(this.$result, "$result");
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        this.$eventProperties.put("user_id", this.$result.getUsername());
        HashMap hashMap = this.$eventProperties;
        UserResponse userData = this.activity.getPrefsUtil().getUserData();
        // The viewer image is the signed-in user's from preferences, stored as null when there is
        // no user data.
        hashMap.put("viewer_img", userData != null ? userData.getProfileImage() : null);
        this.$eventProperties.put("expert", Boolean.FALSE);
        DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "COMMUNITY_PROFILE_VIEWED", this.$eventProperties);
        Intent intent = new Intent(this.activity, CommunityProfileActivity.class);
        // The "viewer_*" extras carry the tapped entry's data, not the signed-in user's.
        intent.putExtra("viewer_name", this.$result.getName());
        intent.putExtra("viewer_mobile", this.$result.getUsername());
        intent.putExtra("viewer_image", this.$result.getProfile_image());
        this.activity.startActivity(intent);
    }

    public ProfileViewClickListener3(HashMap hashMap, HiFive hiFive, CommunityMultiplePollActivity communityMultiplePollActivity) {
        this.$eventProperties = hashMap;
        this.$result = hiFive;
        this.activity = communityMultiplePollActivity;
    }
}
