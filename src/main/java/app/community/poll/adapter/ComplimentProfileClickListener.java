/*
 * Opens the community profile of a compliment sender when their entry is tapped, logging two
 * analytics events first. Taps on entries with no mobile value are ignored. One map is reused for
 * both events. So the second event also carries the activity and viewer image fields added for the
 * first.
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

public final class ComplimentProfileClickListener implements View.OnClickListener {
    public final ComplimentProfile data;
    public final ComplimentAdapter fragment;

    public ComplimentProfileClickListener(ComplimentProfile complimentProfile,
            ComplimentAdapter profileFragment) {
        this.data = complimentProfile;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        String mobile = data.getMobile();
        // A null or empty mobile value means nothing is logged or launched.
        if (mobile != null && mobile.length() != 0) {
            HashMap<String, Object> map = new HashMap<>();
            CommunityProfileActivity profileActivity = fragment.activity;
            String simpleName;
            // Whenever the adapter has an activity, the logged name is the profile activity's
            // class name. With no activity, simpleName stays null and checkNotNull throws before
            // any event is logged.
            if (profileActivity != null) {
                simpleName = CommunityProfileActivity.class.getSimpleName();
            } else {
                simpleName = null;
            }
            Intrinsics.checkNotNull(simpleName);
            map.put("activity", simpleName);
            // Preferences come from the adapter's lazy delegate. With no stored user response, the
            // viewer image is logged as null.
            UserResponse response = ((AppPreferences) fragment.repository$delegate.getValue()).getUserResponse();
            map.put("viewer_img", response != null ? response.getProfileImage() : null);
            DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
            manager.logEvent(fragment.activity, "COMMUNITY_PROFILE_VIEWED", map);
            // These entries are added after the first event is logged, for the
            // COMPLIMENTS_PROFILE_CLICK event.
            map.put("name", data.getName());
            map.put("mobile", data.getMobile());
            map.put("image", data.getImage());
            manager.logEvent(fragment.activity, "COMPLIMENTS_PROFILE_CLICK", map);
            // The profile details travel as extras under viewer_ keys. The launch needs the
            // adapter's activity both as the intent context and as the starter.
            Intent intent = new Intent(fragment.activity, CommunityProfileActivity.class);
            intent.putExtra("viewer_name", data.getName());
            intent.putExtra("viewer_mobile", data.getMobile());
            intent.putExtra("viewer_image", data.getImage());
            Activity activity = fragment.activity;
            if (activity != null) {
                activity.startActivity(intent);
            }
        }
    }
}
