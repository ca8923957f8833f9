/*
 * Opens a complimenter's community profile from a compliment row, logging two events first, but
 * only when that profile has a mobile number.
 */
package app.community.poll.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.ComplimentProfile;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ComplimentImageProfileClickListener implements View.OnClickListener {
    public final ComplimentProfile profile;

    public final ComplimentAdapter host;

    @Override
    public final void onClick(View view) {
        ComplimentProfile data = this.profile;
        ComplimentAdapter this$0 = this.host;
        // A null profile or adapter throws here before anything else runs.
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String mobile = data.getMobile();
        // A null or empty mobile makes the click do nothing.
        if (!(mobile == null || mobile.length() == 0)) {
            HashMap map = new HashMap();
            CommunityProfileActivity communityProfileActivity = this$0.activity;
            // With an activity this is always the CommunityProfileActivity name; without one it is
            // null and checkNotNull throws, so nothing is logged or opened.
            String simpleName = communityProfileActivity != null ? CommunityProfileActivity.class.getSimpleName() : null;
            Intrinsics.checkNotNull(simpleName);
            map.put("activity", simpleName);
            // The current user's stored image, read through the adapter's lazy preferences; null
            // when no user data is stored.
            UserResponse userData = ((AppPreferences) this$0.repository$delegate.getValue()).getUserData();
            map.put("viewer_img", userData != null ? userData.getProfileImage() : null);
            DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
            deeplinkNudgeManager.trackEvent(this$0.activity, "COMMUNITY_PROFILE_VIEWED", map);
            // The same map gains the profile fields, so the second event carries the first event's
            // keys plus name, mobile and image.
            map.put("name", data.getName());
            map.put("mobile", data.getMobile());
            map.put("image", data.getImage());
            deeplinkNudgeManager.trackEvent(this$0.activity, "COMPLIMENTS_PROFILE_CLICK", map);
            // The extras describe the complimenter.
            Intent intent = new Intent(this$0.activity, CommunityProfileActivity.class);
            intent.putExtra("viewer_name", data.getName());
            intent.putExtra("viewer_mobile", data.getMobile());
            intent.putExtra("viewer_image", data.getImage());
            Activity activity = this$0.activity;
            if (activity != null) activity.startActivity(intent);
        }
    }

    public ComplimentImageProfileClickListener(ComplimentProfile profile, ComplimentAdapter host) {
        this.profile = profile;
        this.host = host;
    }
}
