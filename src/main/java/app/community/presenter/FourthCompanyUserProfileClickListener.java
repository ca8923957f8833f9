/*
 * Handles a tap on the fourth company user shown in the post activity. It logs a profile-click
 * event carrying the activity name and position 4, then logs a profile-viewed event that describes
 * the current viewer from stored user data. Finally it opens CommunityProfileActivity with the
 * fourth user's name, username and image.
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FourthCompanyUserProfileClickListener implements View.OnClickListener {
  public final HashMap profileEvent;
  public final CommunityPostActivity activity;
  public final ArrayList data;

  public FourthCompanyUserProfileClickListener(HashMap profileEvent, CommunityPostActivity communityPostActivity, ArrayList arrayList) {
    this.profileEvent = profileEvent;
    this.activity = communityPostActivity;
    this.data = arrayList;
  }

  @Override
  public final void onClick(View view) {
    HashMap hashMap = this.profileEvent;
    CommunityPostActivity communityPostActivity = this.activity;
    ArrayList arrayList = this.data;
    Intrinsics.checkNotNullParameter(hashMap, "$profile_event");
    Intrinsics.checkNotNullParameter(communityPostActivity, "this$0");
    Intrinsics.checkNotNullParameter(arrayList, "$data");
    // The caller's profileEvent map is changed in place, so its ACTIVITY and POSTION keys stay set
    // after this click.
    hashMap.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
    hashMap.put("POSTION", 4);
    DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
    deeplinkNudgeManager.trackEvent(communityPostActivity, "FEED_FILL_COMPANY_POPUP_PROFILE_CLICK", hashMap);
    HashMap hashMap2 = new HashMap();
    UserResponse userData = communityPostActivity.getPrefsUtil().getUserData();
    // Without stored user data, user_id and viewer_img are put in as null rather than left out.
    hashMap2.put("user_id", userData != null ? userData.getUserid() : null);
    hashMap2.put("activity", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
    UserResponse userData2 = communityPostActivity.getPrefsUtil().getUserData();
    hashMap2.put("viewer_img", userData2 != null ? userData2.getProfileImage() : null);
    hashMap2.put("expert", Boolean.FALSE);
    deeplinkNudgeManager.trackEvent(communityPostActivity, "COMMUNITY_PROFILE_VIEWED", hashMap2);
    Intent intent = new Intent(communityPostActivity, CommunityProfileActivity.class);
    // Index 3 is the fourth entry, which matches position 4 logged above. A list with fewer than
    // four entries makes get throw IndexOutOfBoundsException before the activity starts.
    intent.putExtra("viewer_name", ((CompanyUsers) arrayList.get(3)).getName());
    intent.putExtra("viewer_mobile", ((CompanyUsers) arrayList.get(3)).getUsername());
    intent.putExtra("viewer_image", ((CompanyUsers) arrayList.get(3)).getProfile_image());
    communityPostActivity.startActivity(intent);
  }
}
