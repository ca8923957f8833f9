/*
 * Handles the profile popup menu of CommunityProfileActivity. The edit item opens
 * EditUserProfileActivity with the viewer name and finishes the profile screen. The share item
 * shows a progress dialog, switches to the about tab and builds a profile link from the user ID or
 * mobile. It then picks share text by whether the profile is the stored user's and requests a
 * Firebase short dynamic link. The link and text are held in Ref.ObjectRef holders, so
 * ShortLinkBuilderLambda, ShareLinkSuccessListener and ShareFailureListener all see the same
 * values.
 */
package app.community.presenter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.profile.EditUserProfileActivity;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

public final class ProfileMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
  public final CommunityProfileActivity activity;

  public ProfileMenuItemClickListener(CommunityProfileActivity communityProfileActivity) {
    this.activity = communityProfileActivity;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    CommunityProfileActivity communityProfileActivity = this.activity;
    Intrinsics.checkNotNullParameter(communityProfileActivity, "this$0");
    int itemId = menuItem.getItemId();
    // Items other than edit and share fall through and still return true, so every menu click is
    // reported as handled.
    if (itemId != R.id.action_edit) {
      if (itemId == R.id.action_share_profile) {
        DeeplinkNudgeManager.INSTANCE.trackEvent(communityProfileActivity, "SHARE_BTN_CLICK_COMMUNITY_PROFILE", communityProfileActivity.analyticsParams);
        ProgressDialog progressDialog = new ProgressDialog(communityProfileActivity);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Loading ...");
        // This method never dismisses the dialog. It is handed to both result listeners below.
        progressDialog.show();
        // Highlight the about tab and show the profile layout
        ((RelativeLayout) ViewHelpersKt.setBackgroundAndGetView(communityProfileActivity, R.color.ink4_35per, ViewHelpersKt.setTextColorAndGetView(communityProfileActivity, R.color.ink4, (TextView) ViewHelpersKt.setBackgroundAndGetView(communityProfileActivity, R.color.colorPrimaryDark, ViewHelpersKt.setTextColorAndGetView(communityProfileActivity, R.color.colorPrimaryDark, (TextView) communityProfileActivity.findViewById(R.id.about_btn), R.id.about_dot), R.id.general_btn), R.id.general_dot), R.id.user_profile_layout)).setVisibility(View.VISIBLE);
        ((RelativeLayout) communityProfileActivity.findViewById(R.id.polls_feed_layout)).setVisibility(View.GONE);
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = "";
        String str = communityProfileActivity.userId;
        // A null or empty userId falls back to viewerMobile as the query value. For example,
        // userId 42 is appended straight after the question mark.
        if (!(str == null || str.length() == 0)) {
          objectRef.element = ViewHelpersKt.newBuilderWithString("https://careers.example/comm_profile?").append(communityProfileActivity.userId).toString();
        } else {
          objectRef.element = ViewHelpersKt.newBuilderWithString("https://careers.example/comm_profile?").append(communityProfileActivity.viewerMobile).toString();
        }
        Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
        objectRef2.element = "";
        String str2 = communityProfileActivity.viewerMobile;
        UserResponse userData = communityProfileActivity.getPrefsUtil().getUserData();
        // The first-person text is chosen when the viewed profile matches the stored user by
        // username or user ID. Otherwise the invitation to check out someone else's profile is
        // used.
        if (!Intrinsics.areEqual(str2, userData != null ? userData.getUsername() : null)) {
          String str3 = communityProfileActivity.userId;
          UserResponse userData2 = communityProfileActivity.getPrefsUtil().getUserData();
          String userId = userData2 != null ? userData2.getUserid() : null;
          if (!Intrinsics.areEqual(str3, userId)) {
            objectRef2.element = "Hey there! Come checkout this amazing profile on Crewly.\n";
          } else {
            objectRef2.element = "Hey there! Come check out my amazing profile on Crewly.\n";
          }
        } else {
          objectRef2.element = "Hey there! Come check out my amazing profile on Crewly.\n";
        }
        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
        Intrinsics.checkNotNullExpressionValue(dynamicLinks, "FirebaseDynamicLinks.getInstance()");
        // The builder lambda receives the link holder. When the request completes, the success or
        // failure listener gets the dialog, the activity and both holders.
        Intrinsics.checkNotNullExpressionValue(FirebaseDynamicLinksKt.shortLinkAsync(dynamicLinks, new ShortLinkBuilderLambda(objectRef)).addOnSuccessListener(new ShareLinkSuccessListener(progressDialog, objectRef, communityProfileActivity, objectRef2)).addOnFailureListener(new ShareFailureListener(progressDialog, communityProfileActivity, objectRef2, objectRef)), "var dlink =\"\"\n        if\u2026ty(shareIntent)\n        }");
      }
    } else {
      // The viewer name is passed as userName. The edit event is logged after the new activity
      // starts, and finish then closes the profile screen.
      Intent intent = new Intent(communityProfileActivity, EditUserProfileActivity.class);
      intent.putExtra("userName", communityProfileActivity.viewerName);
      communityProfileActivity.startActivity(intent);
      DeeplinkNudgeManager.INSTANCE.trackEvent(communityProfileActivity, "EDIT_BTN_CLICK_COMMUNITY_PROFILE", communityProfileActivity.analyticsParams);
      communityProfileActivity.finish();
    }
    return true;
  }
}
