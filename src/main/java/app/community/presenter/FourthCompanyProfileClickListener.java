/*
 * On a tap, sends two analytics events and then opens CommunityProfileActivity for the user at
 * index 3 of the given list. The caller's profileEvent map gains ACTIVITY and POSTION in place
 * before it is tracked, so those keys stay in that shared map. The second event,
 * COMMUNITY_PROFILE_VIEWED, is built in a fresh map from the signed-in user's stored data, not
 * from the tapped user.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.CompanyUsers;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

/** Opens the fourth company user's community profile from the company popup (position 4). */
public final class FourthCompanyProfileClickListener implements View.OnClickListener {
    public final HashMap<String, Object> profileEvent;
    public final CommunityPostActivity profileActivity;
    public final ArrayList<CompanyUsers> users;

    public FourthCompanyProfileClickListener(HashMap<String, Object> profileEvent, CommunityPostActivity profileActivity, ArrayList<CompanyUsers> users) {
        this.profileEvent = profileEvent;
        this.profileActivity = profileActivity;
        this.users = users;
    }

    @Override
    public final void onClick(View p0) {
        profileEvent.put("ACTIVITY", CommunityPostActivity.class.getSimpleName());
        // The reported position 4 is one more than the list index 3 read below.
        profileEvent.put("POSTION", 4);
        DeeplinkNudgeManager.INSTANCE.trackEvent(profileActivity, "FEED_FILL_COMPANY_POPUP_PROFILE_CLICK", profileEvent);
        HashMap<String, Object> map = new HashMap<>();
        // With no stored user data, user_id and viewer_img are put as null, and the event is still
        // sent.
        UserResponse userData = profileActivity.getPrefsUtil().getUserData();
        map.put("user_id", userData != null ? userData.getUserid() : null);
        map.put("activity", CommunityPostActivity.class.getSimpleName());
        map.put("viewer_img", userData != null ? userData.getProfileImage() : null);
        map.put("expert", Boolean.FALSE);
        DeeplinkNudgeManager.INSTANCE.trackEvent(profileActivity, "COMMUNITY_PROFILE_VIEWED", map);
        Intent intent = new Intent(profileActivity, CommunityProfileActivity.class);
        // users needs at least four entries. A shorter list makes get(3) throw after both events
        // were already tracked, so no activity starts.
        intent.putExtra("viewer_name", users.get(3).getName());
        intent.putExtra("viewer_mobile", users.get(3).getUsername());
        intent.putExtra("viewer_image", users.get(3).getProfile_image());
        profileActivity.startActivity(intent);
    }
}
