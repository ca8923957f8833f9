/*
 * Receives the Firebase instance ID result and stores its token in the activity's preferences
 * under user_token. It then registers the same token with the WebEngage SDK.
 */
package app.community.presenter;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;
import com.webengage.sdk.android.WebEngage;

import app.prefs.AppPreferences;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenSuccessListener implements OnSuccessListener {
  public final CommunityPostActivity activity;

  public FcmTokenSuccessListener(CommunityPostActivity communityPostActivity) {
    this.activity = communityPostActivity;
  }

  @Override
  public final void onSuccess(Object obj) {
    CommunityPostActivity communityPostActivity = this.activity;
    InstanceIdResult instanceIdResult = (InstanceIdResult) obj;
    Intrinsics.checkNotNullParameter(communityPostActivity, "this$0");
    String token = instanceIdResult.getToken();
    // A null token fails this check before anything is stored or registered.
    Intrinsics.checkNotNullExpressionValue(token, "instanceIdResult.token");
    AppPreferences prefsUtil = communityPostActivity.getPrefsUtil();
    Objects.requireNonNull(prefsUtil);
    Intrinsics.checkNotNullParameter(token, "value");
    prefsUtil.putValue(prefsUtil.prefs, "user_token", token);
    // Registration runs only after the preference write has finished, so the stored token is
    // already in place when the SDK call is made.
    WebEngage.get().setRegistrationID(token);
  }
}
