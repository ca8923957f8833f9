/*
 * Opens the signed-in user's profile from the top-quizzer entry. It tracks a profile-view event
 * with the stored user id and image, starts the profile activity with the stored name, username
 * and image, and adds a top_quizzer extra chosen from the activity's interview round.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import app.view.helpers.ViewHelpersKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ViewProfileTopQuizzerListener implements View.OnClickListener {

  private final CommunityPostActivity activity;

  public ViewProfileTopQuizzerListener(CommunityPostActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      CommunityPostActivity postActivity = activity;
      HashMap profile_event = ViewHelpersKt.newEmptyMap(activity, "this$0");

      UserResponse userResponse = postActivity.getPrefsUtil().getUserData();
      profile_event.put("user_id", userResponse != null ? userResponse.getUserid() : null);

      profile_event.put("activity", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());

      UserResponse viewerResponse = postActivity.getPrefsUtil().getUserData();
      profile_event.put("viewer_img", viewerResponse != null ? viewerResponse.getProfileImage() : null);

      // expert is always false for this event.
      profile_event.put("expert", Boolean.FALSE);

      DeeplinkNudgeManager.INSTANCE.trackEvent(postActivity, "COMMUNITY_PROFILE_VIEWED", profile_event);

      Intent profileIntent = new Intent(postActivity, CommunityProfileActivity.class);

      // Each extra reads stored user data anew and falls back to null when none is stored.
      UserResponse nameResponse = postActivity.getPrefsUtil().getUserData();
      profileIntent.putExtra("viewer_name", nameResponse != null ? nameResponse.getName() : null);

      UserResponse mobileResponse = postActivity.getPrefsUtil().getUserData();
      profileIntent.putExtra("viewer_mobile", mobileResponse != null ? mobileResponse.getUsername() : null);

      UserResponse imageResponse = postActivity.getPrefsUtil().getUserData();
      profileIntent.putExtra("viewer_image", imageResponse != null ? imageResponse.getProfileImage() : null);

      // Only an exact match on "Interview: Round-1" sends "selected". Any other round sends
      // "top_quizzer", including null, which areEqual handles without throwing.
      if (Intrinsics.areEqual(postActivity.interviewRound, "Interview: Round-1")) {
          profileIntent.putExtra("top_quizzer", "selected");
      } else {
          profileIntent.putExtra("top_quizzer", "top_quizzer");
      }

      postActivity.startActivity(profileIntent);
  }
}
