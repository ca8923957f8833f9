/*
 * Handles a click on one profile entry of a popup. It adds the activity name and a position to the
 * event map passed in by the caller and tracks the popup click. It then tracks a profile-viewed
 * event built from the stored user response, and finally opens CommunityProfileActivity for the
 * list entry at index 4. The caller's map is changed in place, so repeated clicks overwrite the
 * same two keys.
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
import kotlin.jvm.internal.Reflection;

public final class CompanyProfileClickListener implements View.OnClickListener {

    public final HashMap profileEvent;
    public final CommunityPostActivity activity;
    public final ArrayList data;

    @Override
    public final void onClick(View view) {
        HashMap hashMap = this.profileEvent;
        CommunityPostActivity activity = this.activity;
        ArrayList arrayList = this.data;
        hashMap.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
        // The event records 5, while the intent below reads index 4, which is the fifth entry.
        hashMap.put("POSTION", 5);
        DeeplinkNudgeManager nudgeManager = DeeplinkNudgeManager.INSTANCE;
        nudgeManager.trackEvent(activity, "FEED_FILL_COMPANY_POPUP_PROFILE_CLICK", hashMap);
        HashMap<String, Object> profileViewedEvent = new HashMap<>();
        UserResponse userResponse = activity.getPrefsUtil().getUserResponse();
        // If no user response is stored, user_id here and viewer_img below are put as null instead
        // of being left out.
        profileViewedEvent.put("user_id", userResponse != null ? userResponse.getUserid() : null);
        profileViewedEvent.put("activity", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
        UserResponse userResponse2 = activity.getPrefsUtil().getUserResponse();
        profileViewedEvent.put("viewer_img", userResponse2 != null ? userResponse2.getProfileImage() : null);
        profileViewedEvent.put("expert", false);
        nudgeManager.trackEvent(activity, "COMMUNITY_PROFILE_VIEWED", profileViewedEvent);
        Intent intent = new Intent(activity, CommunityProfileActivity.class);
        // The list must hold at least five elements, and each is cast to CompanyUsers; the same
        // element supplies the name, the username and the image.
        intent.putExtra("viewer_name", ((CompanyUsers) arrayList.get(4)).getName());
        intent.putExtra("viewer_mobile", ((CompanyUsers) arrayList.get(4)).getUsername());
        intent.putExtra("viewer_image", ((CompanyUsers) arrayList.get(4)).getProfile_image());
        activity.startActivity(intent);
    }

    public CompanyProfileClickListener(HashMap profileEvent, CommunityPostActivity communityPostActivity, ArrayList arrayList) {
        this.profileEvent = profileEvent;
        this.activity = communityPostActivity;
        this.data = arrayList;
    }
}
