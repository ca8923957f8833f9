/*
 * Switches CommunityProfileActivity to its activity tab. The general button and dot take the
 * primary colour, the about button and dot are dimmed, the polls feed is shown and the user
 * profile layout is hidden. A click event is then logged.
 */
package app.community.presenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityProfileActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileActivityTabClickListener implements View.OnClickListener {
  public final CommunityProfileActivity activity;

  public ProfileActivityTabClickListener(CommunityProfileActivity communityProfileActivity) {
    this.activity = communityProfileActivity;
  }

  @Override
  public final void onClick(View view) {
    CommunityProfileActivity communityProfileActivity = this.activity;
    Intrinsics.checkNotNullParameter(communityProfileActivity, "this$0");
    // Highlight the general tab and show the polls feed
    ((RelativeLayout) ViewHelpersKt.setBackgroundAndGetView(communityProfileActivity, R.color.ink4_35per, ViewHelpersKt.setTextColorAndGetView(communityProfileActivity, R.color.ink4, (TextView) ViewHelpersKt.setBackgroundAndGetView(communityProfileActivity, R.color.colorPrimaryDark, ViewHelpersKt.setTextColorAndGetView(communityProfileActivity, R.color.colorPrimaryDark, (TextView) communityProfileActivity.findViewById(R.id.general_btn), R.id.general_dot), R.id.about_btn), R.id.about_dot), R.id.polls_feed_layout)).setVisibility(View.VISIBLE);
    ((RelativeLayout) communityProfileActivity.findViewById(R.id.user_profile_layout)).setVisibility(View.GONE);
    DeeplinkNudgeManager.INSTANCE.trackEvent(communityProfileActivity, "COMMUNITY_PROFILE_ACTIVITY_CLICKED", new HashMap());
  }
}
