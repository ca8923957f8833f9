/*
 * Opens the profile of the opposing user in a challenge row. When that user's username is present,
 * it logs a profile-view event, then a click event. It then starts the community profile screen
 * with the other user's name, username and image as extras. An empty or null username makes the
 * click do nothing.
 */
package app.challenges.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.challenges.MyChallengesActivity;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.ChallengeModel;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OtherProfileClickListener implements View.OnClickListener {

  public final ChallengeModel challenge;
  public final ChallengesAdapter adapter;

  public OtherProfileClickListener(ChallengeModel challenge, ChallengesAdapter adapter) {
    this.challenge = challenge;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    ChallengeModel challenge = this.challenge;
    ChallengesAdapter adapter = this.adapter;
    String other_username = challenge.getOther_username();
    boolean isEmpty = other_username == null || other_username.length() == 0;
    if (!isEmpty) {
      HashMap<String, Object> eventMap = new HashMap<>();
      Activity activity = adapter.activity;
      // The activity key holds MyChallengesActivity's name whatever the adapter's activity is. A
      // null adapter activity leaves str null, and checkNotNull fails.
      String str = null;
      if (activity != null) {
        str = MyChallengesActivity.class.getSimpleName();
      }
      Intrinsics.checkNotNull(str);
      eventMap.put("activity", str);
      str = null;
      // viewer_img is the image from the view model's user response, or null when there is none.
      UserResponse result = adapter.getViewModel().getUserResponse();
      if (result != null) {
        str = result.getProfileImage();
      }
      eventMap.put("viewer_img", str);
      DeeplinkNudgeManager analytics = DeeplinkNudgeManager.INSTANCE;
      analytics.trackEvent(adapter.activity, "COMMUNITY_PROFILE_VIEWED", eventMap);
      // The same map is reused, so CHALLENGE_OTHER_PROFILE_CLICK carries the activity and
      // viewer_img keys plus the other user's name, username and image.
      eventMap.put("name", challenge.getOther_name());
      eventMap.put("mobile", challenge.getOther_username());
      eventMap.put("image", challenge.getOther_profile_image());
      analytics.trackEvent(adapter.activity, "CHALLENGE_OTHER_PROFILE_CLICK", eventMap);
      Intent intent = new Intent(adapter.activity, CommunityProfileActivity.class);
      intent.putExtra("viewer_name", challenge.getOther_name());
      intent.putExtra("viewer_mobile", challenge.getOther_username());
      intent.putExtra("viewer_image", challenge.getOther_profile_image());
      activity = adapter.activity;
      // Without an activity the intent is built but never started.
      if (activity != null) activity.startActivity(intent);
    }
  }
}
