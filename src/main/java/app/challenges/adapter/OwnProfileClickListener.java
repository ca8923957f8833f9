/*
 * Opens the current user's own profile from the challenges list. Every click logs a profile-view
 * event and an own-profile click event, then starts the community profile screen with the user's
 * name, username and image. All values come from the view model's user response, read again for
 * each field; when that response is null, each field is null.
 */
package app.challenges.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.challenges.MyChallengesActivity;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OwnProfileClickListener implements View.OnClickListener {

  public final ChallengesAdapter adapter;

  public OwnProfileClickListener(ChallengesAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    ChallengesAdapter adapter = this.adapter;
    HashMap<String, Object> eventMap = new HashMap<>();
    Activity activity = adapter.activity;
    String str = null;
    if (activity != null) {
      str = MyChallengesActivity.class.getSimpleName();
    }
    // A null adapter activity leaves str null and checkNotNull fails, so nothing after it is
    // logged or opened.
    Intrinsics.checkNotNull(str);
    eventMap.put("activity", str);
    str = null;
    UserResponse response = adapter.getViewModel().getUserResponse();
    if (response != null) {
      str = response.getProfileImage();
    }
    eventMap.put("viewer_img", str);
    DeeplinkNudgeManager analytics = DeeplinkNudgeManager.INSTANCE;
    analytics.trackEvent(adapter.activity, "COMMUNITY_PROFILE_VIEWED", eventMap);
    // This extends the same map, so the second event also includes the first event's keys; mobile
    // holds the username.
    response = adapter.getViewModel().getUserResponse();
    if (response != null) {
      str = response.getName();
    } else {
      str = null;
    }
    eventMap.put("name", str);
    response = adapter.getViewModel().getUserResponse();
    if (response != null) {
      str = response.getUsername();
    } else {
      str = null;
    }
    eventMap.put("mobile", str);
    response = adapter.getViewModel().getUserResponse();
    if (response != null) {
      str = response.getProfileImage();
    } else {
      str = null;
    }
    eventMap.put("image", str);
    analytics.trackEvent(adapter.activity, "CHALLENGE_OWN_PROFILE_CLICK", eventMap);
    // The extras use the same viewer_ keys as the other-profile click, filled here with the user's
    // own data.
    Intent intent = new Intent(adapter.activity, CommunityProfileActivity.class);
    response = adapter.getViewModel().getUserResponse();
    if (response != null) {
      str = response.getName();
    } else {
      str = null;
    }
    intent.putExtra("viewer_name", str);
    response = adapter.getViewModel().getUserResponse();
    if (response != null) {
      str = response.getUsername();
    } else {
      str = null;
    }
    intent.putExtra("viewer_mobile", str);
    response = adapter.getViewModel().getUserResponse();
    if (response != null) {
      str = response.getProfileImage();
    } else {
      str = null;
    }
    intent.putExtra("viewer_image", str);
    activity = adapter.activity;
    // With no activity, the intent is dropped.
    if (activity != null) activity.startActivity(intent);
  }
}
