/*
 * Logs a subscribe click event and opens SubscriptionActivity from CommunityPostActivity when the
 * bottom call-to-action is tapped.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.subscription.SubscriptionActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeClickListener implements View.OnClickListener {
  public final CommunityPostActivity activity;

  public SubscribeClickListener(CommunityPostActivity communityPostActivity) {
    this.activity = communityPostActivity;
  }

  @Override
  public final void onClick(View view) {
    CommunityPostActivity communityPostActivity = this.activity;
    int i = CommunityPostActivity.resultCode;
    Intrinsics.checkNotNullParameter(communityPostActivity, "this$0");
    // The event carries an empty property map and is logged before the activity starts.
    DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "SUBSCRIBE_BOTTOM_CTA_CLICKED", new HashMap());
    communityPostActivity.startActivity(new Intent(communityPostActivity, SubscriptionActivity.class));
  }
}
