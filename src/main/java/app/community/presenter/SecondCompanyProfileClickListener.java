/*
 * Opens a community profile from a company users popup on the feed. It records the popup click and
 * a profile view event, then starts CommunityProfileActivity for the first user in the list.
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

import kotlin.jvm.internal.Reflection;

public final class SecondCompanyProfileClickListener implements View.OnClickListener {
    /**
     * Map supplied by the caller; onClick adds entries to it, so the caller's own map changes.
     */
    public final HashMap profileEvent;
    public final CommunityPostActivity activity;
    public final ArrayList users;

    public SecondCompanyProfileClickListener(HashMap hashMap, CommunityPostActivity communityPostActivity, ArrayList arrayList) {
        this.profileEvent = hashMap;
        this.activity = communityPostActivity;
        this.users = arrayList;
    }

    @Override
    public final void onClick(View view) {
        // These keys are added to the shared map on each click, overwriting earlier values.
        this.profileEvent.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
        this.profileEvent.put("POSTION", 1);
        DeeplinkNudgeManager nudgeManager = DeeplinkNudgeManager.INSTANCE;
        nudgeManager.logEvent(this.activity, "FEED_FILL_COMPANY_POPUP_PROFILE_CLICK", this.profileEvent);
        HashMap<String, Object> map = new HashMap<>();
        UserResponse response = this.activity.getPrefsUtil().getUserResponse();
        // When no user response is saved, user_id and viewer_img are logged as null rather than
        // left out.
        map.put("user_id", response != null ? response.getUserid() : null);
        map.put("activity", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
        UserResponse viewer = this.activity.getPrefsUtil().getUserResponse();
        map.put("viewer_img", viewer != null ? viewer.getProfileImage() : null);
        map.put("expert", Boolean.FALSE);
        // The view event marks the profile as non-expert and is sent before the new screen opens.
        nudgeManager.logEvent(this.activity, "COMMUNITY_PROFILE_VIEWED", map);
        Intent intent = new Intent(this.activity, CommunityProfileActivity.class);
        // The list must have at least one element, or get(0) throws before the activity starts.
        intent.putExtra("viewer_name", ((CompanyUsers) this.users.get(0)).getName());
        intent.putExtra("viewer_mobile", ((CompanyUsers) this.users.get(0)).getUsername());
        intent.putExtra("viewer_image", ((CompanyUsers) this.users.get(0)).getProfile_image());
        // Only the name, username and image of the first user go to the profile screen.
        this.activity.startActivity(intent);
    }
}
