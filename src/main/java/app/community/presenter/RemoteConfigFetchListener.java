/*
 * Handles the completion of a Firebase Remote Config fetch for the post screen. On success it
 * activates the fetched values, reads a set of share texts, links, feature flags, variants and a
 * weekly target, and copies them into app preferences under the app's own key names. It may also
 * start a Smartlook session recording. On a failed fetch nothing is written, so values stored by
 * earlier runs stay in place.
 */
package app.community.presenter;

import app.prefs.AppPreferences;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.smartlook.sdk.smartlook.Smartlook;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.text.StringsKt;

public final class RemoteConfigFetchListener implements OnCompleteListener<Void> {
  public RemoteConfigFetchListener(FirebaseRemoteConfig remoteConfig, CommunityPostActivity activity) {
    this.remoteConfig = remoteConfig;
    this.activity = activity;
  }

  public final FirebaseRemoteConfig remoteConfig;

  public final CommunityPostActivity activity;

  @Override
  public final void onComplete(Task<Void> task) {
    // Remote Config returns its static defaults for keys with no value: an empty string, false, or
    // 0.
    if (task.isSuccessful()) {
      remoteConfig.activate();
      String referText = remoteConfig.getString("whatsapp_refer_text");
      String imageLink = remoteConfig.getString("whatsapp_image_link");
      String communityShareText = remoteConfig.getString("community_whatsapp_share_text");
      String headerButtonImage = remoteConfig.getString("header_btn_img");
      String headerButtonActivity = remoteConfig.getString("header_btn_activity");
      boolean taskShareVisible = remoteConfig.getBoolean("task_share_visible");
      String sendPostToUser = remoteConfig.getString("send_post_to_user");
      boolean multiCourseEnroll = remoteConfig.getBoolean("multi_course_enroll");
      boolean viewsCounterShow = remoteConfig.getBoolean("views_counter_show_community");
      // The long is narrowed to int, so values outside the int range lose their high bits.
      int weeklyTargetJobsApplied = (int) remoteConfig.getLong("weekly_target_job_Applied");
      String prepareAndApplyVideoLink = remoteConfig.getString("job_prepare_and_apply_video_link");
      String appVersionCodes = remoteConfig.getString("app_version_code");
      String smartlookAppId = remoteConfig.getString("smartlook_app_id");
      // The value is read but not stored.
      remoteConfig.getString("QUIZSCROLL");
      String chatVariant = remoteConfig.getString("chat_variant");
      // Session recording is enabled only when version 315 is in the remote comma-separated list
      if (StringsKt.split(appVersionCodes, new char[]{','}, false, 0).contains("315")) {
        Smartlook.setupAndStartRecording(smartlookAppId);
      }
      String jobImageLink = remoteConfig.getString("job_Image_link");
      String jobImageDynamicLink = remoteConfig.getString("job_Image_dynamic_link");
      String sessionHelpLink = remoteConfig.getString("wa_session_help");
      // Each write fetches the preferences helper again and passes its preferences object, so
      // every value goes to the same store.
      AppPreferences prefs = activity.getPrefsUtil();
      prefs.putString(prefs.preferences, "SESSION_WHATSAPP_LINK", sessionHelpLink);
      prefs = activity.getPrefsUtil();
      prefs.putString(prefs.preferences, "PREPARE_AND_APPLY_VIDEO_LINK", prepareAndApplyVideoLink);
      prefs = activity.getPrefsUtil();
      prefs.putString(prefs.preferences, "JOB_IMAGE_LINK_VIEW", jobImageLink);
      prefs = activity.getPrefsUtil();
      prefs.putString(prefs.preferences, "JOB_IMAGE_LINK_DYNAMIC_VIEW", jobImageDynamicLink);
      prefs = activity.getPrefsUtil();
      prefs.putString(prefs.preferences, "WHATSAPP_INVITE_LINK", imageLink);
      prefs = activity.getPrefsUtil();
      prefs.putString(prefs.preferences, "whatsapp_invite_text_new", referText);
      prefs = activity.getPrefsUtil();
      prefs.putString(prefs.preferences, "COMMUNITY_SHARE_TEXT", communityShareText);
      prefs = activity.getPrefsUtil();
      // The header button image value is stored under the HEADER_BTN_TEXT key.
      prefs.putString(prefs.preferences, "HEADER_BTN_TEXT", headerButtonImage);
      prefs = activity.getPrefsUtil();
      prefs.putString(prefs.preferences, "HEADER_BTN_ACTIVITY", headerButtonActivity);
      prefs = activity.getPrefsUtil();
      // The three flags and the weekly target are stored with typed putters, so readers must use
      // the matching boolean and int getters.
      prefs.putBoolean(prefs.preferences, "TASK_ACTIVITY_SHARE", taskShareVisible);
      prefs = activity.getPrefsUtil();
      prefs.putBoolean(prefs.preferences, "ENABLE_MULTICOURSE", multiCourseEnroll);
      prefs = activity.getPrefsUtil();
      prefs.putBoolean(prefs.preferences, "COMMUNITY_VIEWS_COUNT_SHOW", viewsCounterShow);
      prefs = activity.getPrefsUtil();
      prefs.putInt(prefs.preferences, "WEEKLY_APPLIED_NUMBER", weeklyTargetJobsApplied);
      prefs = activity.getPrefsUtil();
      prefs.putString(prefs.preferences, "FEED_DM_SEND_QUIZ_VARIANT", sendPostToUser);
      prefs = activity.getPrefsUtil();
      prefs.putString(prefs.preferences, "USER_CHAT_VARIANT", chatVariant);
    }
  }
}
