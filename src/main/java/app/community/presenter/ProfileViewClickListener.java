/*
 * Opens the community profile of a listed company user from the feed popup. It adds the activity
 * name and a position of 2 to a caller-supplied event map and logs it. It then logs a
 * COMMUNITY_PROFILE_VIEWED event built from the user data stored in preferences. Finally it starts
 * CommunityProfileActivity for the user at index 1 of the list.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.CompanyUsers;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.ArrayList;
import java.util.HashMap;

public final class ProfileViewClickListener implements View.OnClickListener {
    public final HashMap<String, Object> profileEvent;
    public final CommunityPostActivity profileActivity;
    public final ArrayList<CompanyUsers> users;

    public ProfileViewClickListener(HashMap<String, Object> profileEvent, CommunityPostActivity profileActivity, ArrayList<CompanyUsers> users) {
        this.profileEvent = profileEvent;
        this.profileActivity = profileActivity;
        this.users = users;
    }

    @Override
    public final void onClick(View p0) {
        // The caller owns profileEvent and it is changed in place, so the ACTIVITY and POSTION
        // keys remain in it after the click.
        profileEvent.put("ACTIVITY", CommunityPostActivity.class.getSimpleName());
        profileEvent.put("POSTION", 2);
        DeeplinkNudgeManager.INSTANCE.trackEvent(
                profileActivity,
                "FEED_FILL_COMPANY_POPUP_PROFILE_CLICK",
                profileEvent
        );

        HashMap<String, Object> map = new HashMap<>();
        UserResponse userData = profileActivity.getPrefsUtil().getUserData();
        // When no user data is stored, user_id and viewer_img are logged as null instead of
        // failing.
        map.put("user_id", userData != null ? userData.getUserid() : null);
        map.put("activity", CommunityPostActivity.class.getSimpleName());
        UserResponse viewerData = profileActivity.getPrefsUtil().getUserData();
        map.put("viewer_img", viewerData != null ? viewerData.getProfileImage() : null);
        map.put("expert", Boolean.FALSE);
        DeeplinkNudgeManager.INSTANCE.trackEvent(profileActivity, "COMMUNITY_PROFILE_VIEWED", map);

        Intent intent = new Intent(profileActivity, CommunityProfileActivity.class);
        // Reads the second entry, at index 1. The list must hold at least two users or get throws
        // IndexOutOfBoundsException.
        intent.putExtra("viewer_name", users.get(1).getName());
        // The user's username is sent under the viewer_mobile key that the profile screen reads.
        intent.putExtra("viewer_mobile", users.get(1).getUsername());
        intent.putExtra("viewer_image", users.get(1).getProfile_image());
        profileActivity.startActivity(intent);
    }
}
