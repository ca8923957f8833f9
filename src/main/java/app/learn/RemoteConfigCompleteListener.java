/*
 * Runs when a Firebase Remote Config fetch finishes. On success it activates the fetched values
 * and, once activation completes, reads a long list of keys and copies them into the app
 * preferences. A failed fetch stores nothing, leaving earlier values in place. Paired keys are
 * read through SharedCalls.lookupAndCheck, and many string writes are chained through
 * SharedCalls.applyPrefsAndGet, where each call's returned AppPreferences is the receiver of the
 * next. Whether Smartlook recording starts depends on the app_version_code list.
 */
package app.learn;

import com.belmetor.beltalix.learn.LearnActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.smartlook.sdk.smartlook.Smartlook;

import app.common.SharedCalls;
import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.text.StringsKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigCompleteListener implements OnCompleteListener<Void> {
    /**
     * The same instance that was fetched is activated and read, so the getters below see that
     * fetch's values.
     */
    public final FirebaseRemoteConfig remoteConfig;
    public final LearnActivity activity;

    public RemoteConfigCompleteListener(FirebaseRemoteConfig remoteConfig, LearnActivity activity) {
        this.remoteConfig = remoteConfig;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        LearnActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(remoteConfig, "$mFirebaseRemoteConfig");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (task.isSuccessful()) {
            // The reads wait for activate to finish, so the getters return the newly activated
            // values. The result in activateTask is not examined, so the reads and writes run
            // whatever it reports.
            remoteConfig.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(Task<Boolean> activateTask) {
            boolean profileInviteVisible = remoteConfig.getBoolean("profile_invite_visibility");
            // getLong is narrowed to int here and for the other numeric keys. A value outside int
            // range wraps, so 4294967297 would be stored as 1.
            int contactInviteThreshold = (int) remoteConfig.getLong("contact_invite_threshold");
            String contactInviteText = remoteConfig.getString("contact_invite_text_new");
            // lookupAndCheck receives the string just read, its check message, the config object
            // and a second key. Its return value becomes contactCardInviteText, which is later
            // written under CONTACT_CARD_INVITE_TEXT. The other lookupAndCheck calls below follow
            // the same shape.
            String contactCardInviteText = SharedCalls.lookupAndCheck(contactInviteText, "mFirebaseRemoteConfig.ge\u2026contact_invite_text_new\")", remoteConfig,
                    "contact_card_invite_text", "mFirebaseRemoteConfig.ge\u2026ontact_card_invite_text\")");
            String contactCardTitleBeforeUnlock = remoteConfig.getString("contact_card_title_before_unlock");
            String contactCardTitleAfterUnlock = SharedCalls.lookupAndCheck(contactCardTitleBeforeUnlock, "mFirebaseRemoteConfig.ge\u2026ard_title_before_unlock\")", remoteConfig,
                    "contact_card_title_after_unlock", "mFirebaseRemoteConfig.ge\u2026card_title_after_unlock\")");
            String magiCardText = remoteConfig.getString("magi_card_text");
            String contactCardDescriptionAfterUnlock = SharedCalls.lookupAndCheck(magiCardText, "mFirebaseRemoteConfig.getString(\"magi_card_text\")", remoteConfig,
                    "contact_card_description_after_unlock", "mFirebaseRemoteConfig.ge\u2026escription_after_unlock\")");
            String whatsappReferText = remoteConfig.getString("whatsapp_refer_text");
            String whatsappImageLink = SharedCalls.lookupAndCheck(whatsappReferText, "mFirebaseRemoteConfig.ge\u2026ng(\"whatsapp_refer_text\")", remoteConfig,
                    "whatsapp_image_link", "mFirebaseRemoteConfig.ge\u2026ng(\"whatsapp_image_link\")");
            String communityShareText = remoteConfig.getString("community_whatsapp_share_text");
            String headerButtonImage = SharedCalls.lookupAndCheck(communityShareText, "mFirebaseRemoteConfig.ge\u2026ity_whatsapp_share_text\")", remoteConfig,
                    "header_btn_img", "mFirebaseRemoteConfig.getString(\"header_btn_img\")");
            String headerButtonActivity = remoteConfig.getString("header_btn_activity");
            // Keys read directly with getString get only this Kotlin non-null check before being
            // stored.
            Intrinsics.checkNotNullExpressionValue(headerButtonActivity, "mFirebaseRemoteConfig.ge\u2026ng(\"header_btn_activity\")");
            boolean taskShareVisible = remoteConfig.getBoolean("task_share_visible");
            boolean invitesActive = remoteConfig.getBoolean("number_of_invites_active");
            int invitesA = (int) remoteConfig.getLong("number_of_invites_a");
            int invitesB = (int) remoteConfig.getLong("number_of_invites_b");
            String rewardButtonCta = remoteConfig.getString("reward_btn_cta");
            String magiOnboardingVariant = SharedCalls.lookupAndCheck(rewardButtonCta, "mFirebaseRemoteConfig.getString(\"reward_btn_cta\")", remoteConfig,
                    "magi_onboarding_variant", "mFirebaseRemoteConfig.ge\u2026magi_onboarding_variant\")");
            boolean multiCourseEnroll = remoteConfig.getBoolean("multi_course_enroll");
            boolean showCommunityViewsCount = remoteConfig.getBoolean("views_counter_show_community");
            // The key weekly_target_job_Applied is matched case-sensitively as written. Its value
            // ends up under WEEKLY_APPLIED_NUMBER at the bottom.
            int weeklyAppliedTarget = (int) remoteConfig.getLong("weekly_target_job_Applied");
            String prepareAndApplyVideoLink = remoteConfig.getString("job_prepare_and_apply_video_link");
            Intrinsics.checkNotNullExpressionValue(prepareAndApplyVideoLink, "mFirebaseRemoteConfig.ge\u2026re_and_apply_video_link\")");
            boolean magiLinkShareActive = remoteConfig.getBoolean("magi_link_share_active");
            String magiInvitesTextA = remoteConfig.getString("magi_invites_text_a");
            String magiInvitesTextB = SharedCalls.lookupAndCheck(magiInvitesTextA, "mFirebaseRemoteConfig.ge\u2026ng(\"magi_invites_text_a\")", remoteConfig,
                    "magi_invites_text_b", "mFirebaseRemoteConfig.ge\u2026ng(\"magi_invites_text_b\")");
            String magiInviteImageA = remoteConfig.getString("magi_invite_link_wp_image_A");
            String magiInviteImageB = SharedCalls.lookupAndCheck(magiInviteImageA, "mFirebaseRemoteConfig.ge\u2026_invite_link_wp_image_A\")", remoteConfig,
                    "magi_invite_link_wp_image_B", "mFirebaseRemoteConfig.ge\u2026_invite_link_wp_image_B\")");
            String appVersionCodes = remoteConfig.getString("app_version_code");
            String smartlookAppId = SharedCalls.lookupAndCheck(appVersionCodes, "mFirebaseRemoteConfig.ge\u2026tring(\"app_version_code\")", remoteConfig,
                    "smartlook_app_id", "mFirebaseRemoteConfig.ge\u2026tring(\"smartlook_app_id\")");
            // Session recording runs only when this build's version code is in the comma-separated list
            List versionCodes = StringsKt.split(appVersionCodes, new char[]{','}, false, 0);
            // Matching uses exact string equality on each piece, with no trimming. For example,
            // "310,315" splits to "310" and "315" and starts recording, while "310, 315" yields "
            // 315" and does not. An empty config string yields one empty piece and never matches.
            if (versionCodes.contains(String.valueOf(315))) {
                // This runs every time the listener completes a successful fetch with a matching
                // list.
                Smartlook.setupAndStartRecording(smartlookAppId);
            }
            String jobImageLink = remoteConfig.getString("job_Image_link");
            String jobImageDynamicLink = SharedCalls.lookupAndCheck(jobImageLink, "mFirebaseRemoteConfig.getString(\"job_Image_link\")", remoteConfig,
                    "job_Image_dynamic_link", "mFirebaseRemoteConfig.ge\u2026\"job_Image_dynamic_link\")");
            String sessionHelpLink = remoteConfig.getString("wa_session_help");
            Intrinsics.checkNotNullExpressionValue(sessionHelpLink, "mFirebaseRemoteConfig.getString(\"wa_session_help\")");
            AppPreferences prefsUtil = activity.getPrefsUtil();
            // First chain: the AppPreferences returned by each applyPrefsAndGet supplies both the
            // receiver and the prefs for the next write, and the chain ends with a plain putValue.
            AppPreferences afterSessionLink = SharedCalls.applyPrefsAndGet(prefsUtil, prefsUtil.prefs, "SESSION_WHATSAPP_LINK", sessionHelpLink, activity);
            AppPreferences afterVideoLink = SharedCalls.applyPrefsAndGet(afterSessionLink, afterSessionLink.prefs, "PREPARE_AND_APPLY_VIDEO_LINK", prepareAndApplyVideoLink, activity);
            // jobImageLink, the first read of its pair, goes to JOB_IMAGE_LINK_VIEW, while the
            // lookupAndCheck result goes to JOB_IMAGE_LINK_DYNAMIC_VIEW.
            AppPreferences afterJobImage = SharedCalls.applyPrefsAndGet(afterVideoLink, afterVideoLink.prefs, "JOB_IMAGE_LINK_VIEW", jobImageLink, activity);
            afterJobImage.putValue(afterJobImage.prefs, "JOB_IMAGE_LINK_DYNAMIC_VIEW", jobImageDynamicLink);
            // From here each single write fetches AppPreferences from the activity again instead
            // of reusing a chain result. putValue is given booleans, ints and strings alike.
            AppPreferences prefsUtil1 = activity.getPrefsUtil();
            prefsUtil1.putValue(prefsUtil1.prefs, "INVITES_LINK_EXPERIMENT_ACTIVE", magiLinkShareActive);
            AppPreferences prefsUtil2 = activity.getPrefsUtil();
            prefsUtil2.putValue(prefsUtil2.prefs, "MAGI_INVITES_LINK_A", magiInvitesTextA);
            AppPreferences prefsUtil3 = activity.getPrefsUtil();
            prefsUtil3.putValue(prefsUtil3.prefs, "MAGI_INVITES_LINK_B", magiInvitesTextB);
            AppPreferences prefsUtil4 = activity.getPrefsUtil();
            prefsUtil4.putValue(prefsUtil4.prefs, "MAGI_WHATSAPP_INVITE_IMG_A", magiInviteImageA);
            AppPreferences prefsUtil5 = activity.getPrefsUtil();
            prefsUtil5.putValue(prefsUtil5.prefs, "MAGI_WHATSAPP_INVITE_IMG_B", magiInviteImageB);
            AppPreferences prefsUtil6 = activity.getPrefsUtil();
            // Both invite counts below are written regardless of whether this flag is true or
            // false.
            prefsUtil6.putValue(prefsUtil6.prefs, "INVITES_EXPERIMENT_ACTIVE", invitesActive);
            AppPreferences prefsUtil7 = activity.getPrefsUtil();
            prefsUtil7.putValue(prefsUtil7.prefs, "MAGI_INVITES_A", invitesA);
            AppPreferences prefsUtil8 = activity.getPrefsUtil();
            prefsUtil8.putValue(prefsUtil8.prefs, "MAGI_INVITES_B", invitesB);
            AppPreferences prefsUtil9 = activity.getPrefsUtil();
            prefsUtil9.putValue(prefsUtil9.prefs, "PROFILE_INVITE_VISIBILITY", profileInviteVisible);
            AppPreferences prefsUtil10 = activity.getPrefsUtil();
            prefsUtil10.putValue(prefsUtil10.prefs, "CONTACT_INVITE_THRESHOLD", contactInviteThreshold);
            AppPreferences prefsUtil11 = activity.getPrefsUtil();
            // Second chain: it writes the onboarding variant, the invite texts, the contact card
            // titles and the before-unlock description in order. It ends with a direct putValue
            // for the after-unlock description.
            AppPreferences afterOnboardingVariant = SharedCalls.applyPrefsAndGet(prefsUtil11, prefsUtil11.prefs, "MAGI_ONBOARDING_VARIANT", magiOnboardingVariant, activity);
            AppPreferences afterInviteText = SharedCalls.applyPrefsAndGet(afterOnboardingVariant, afterOnboardingVariant.prefs, "CONTACT_INVITE_TEXT", contactInviteText, activity);
            // The lookupAndCheck result for whatsapp_image_link is written under
            // WHATSAPP_INVITE_LINK. The whatsapp_refer_text value is stored further down under
            // whatsapp_invite_text_new.
            AppPreferences afterWhatsappLink = SharedCalls.applyPrefsAndGet(afterInviteText, afterInviteText.prefs, "WHATSAPP_INVITE_LINK", whatsappImageLink, activity);
            AppPreferences afterCardInviteText = SharedCalls.applyPrefsAndGet(afterWhatsappLink, afterWhatsappLink.prefs, "CONTACT_CARD_INVITE_TEXT", contactCardInviteText, activity);
            AppPreferences afterTitleBefore = SharedCalls.applyPrefsAndGet(afterCardInviteText, afterCardInviteText.prefs, "CONTACT_CARD_TITLE_BEFORE_UNLOCK", contactCardTitleBeforeUnlock, activity);
            AppPreferences afterTitleAfter = SharedCalls.applyPrefsAndGet(afterTitleBefore, afterTitleBefore.prefs, "CONTACT_CARD_TITLE_AFTER_UNLOCK", contactCardTitleAfterUnlock, activity);
            // magi_card_text is the source of CONTACT_CARD_DESCRIPTION_BEFORE_UNLOCK.
            // contact_card_description_after_unlock fills the after-unlock key on the next line.
            AppPreferences afterDescriptionBefore = SharedCalls.applyPrefsAndGet(afterTitleAfter, afterTitleAfter.prefs, "CONTACT_CARD_DESCRIPTION_BEFORE_UNLOCK", magiCardText, activity);
            afterDescriptionBefore.putValue(afterDescriptionBefore.prefs, "CONTACT_CARD_DESCRIPTION_AFTER_UNLOCK", contactCardDescriptionAfterUnlock);
            AppPreferences prefsUtil12 = activity.getPrefsUtil();
            prefsUtil12.putValue(prefsUtil12.prefs, "whatsapp_invite_text_new", whatsappReferText);
            AppPreferences prefsUtil13 = activity.getPrefsUtil();
            prefsUtil13.putValue(prefsUtil13.prefs, "COMMUNITY_SHARE_TEXT", communityShareText);
            AppPreferences prefsUtil14 = activity.getPrefsUtil();
            // The header_btn_img value is stored under HEADER_BTN_TEXT.
            prefsUtil14.putValue(prefsUtil14.prefs, "HEADER_BTN_TEXT", headerButtonImage);
            AppPreferences prefsUtil15 = activity.getPrefsUtil();
            prefsUtil15.putValue(prefsUtil15.prefs, "HEADER_BTN_ACTIVITY", headerButtonActivity);
            AppPreferences prefsUtil16 = activity.getPrefsUtil();
            prefsUtil16.putValue(prefsUtil16.prefs, "TASK_ACTIVITY_SHARE", taskShareVisible);
            AppPreferences prefsUtil17 = activity.getPrefsUtil();
            prefsUtil17.putValue(prefsUtil17.prefs, "REWARD_BUTTON_CTA", rewardButtonCta);
            AppPreferences prefsUtil18 = activity.getPrefsUtil();
            prefsUtil18.putValue(prefsUtil18.prefs, "ENABLE_MULTICOURSE", multiCourseEnroll);
            AppPreferences prefsUtil19 = activity.getPrefsUtil();
            prefsUtil19.putValue(prefsUtil19.prefs, "COMMUNITY_VIEWS_COUNT_SHOW", showCommunityViewsCount);
            AppPreferences prefsUtil20 = activity.getPrefsUtil();
            // This is the last write. An exception in any earlier getter or write stops the
            // remaining writes from running.
            prefsUtil20.putValue(prefsUtil20.prefs, "WEEKLY_APPLIED_NUMBER", weeklyAppliedTarget);
                }
            });
        }
    }
}
