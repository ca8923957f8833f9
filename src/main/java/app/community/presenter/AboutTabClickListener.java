/*
 * Handles a tap on the profile screen's about tab. It restyles the tab buttons and their dots
 * through chained view helpers, shows the profile layout, hides the polls feed layout and then
 * records an analytics event.
 */
package app.community.presenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityProfileActivity;

import app.view.helpers.ViewHelpersKt;

import java.util.HashMap;

public final class AboutTabClickListener implements View.OnClickListener {

  private final CommunityProfileActivity activity;

  public AboutTabClickListener(CommunityProfileActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      // The helper calls run from the innermost outward, starting at about_btn. Each takes the
      // view returned by the previous call plus a color and the next view id. The casts require
      // the general_btn result to be a TextView and the final user_profile_layout result to be a
      // RelativeLayout, otherwise a ClassCastException is thrown.
      CommunityProfileActivity profileActivity = activity;

      // Style the about and general tabs, then show the profile layout
      ((RelativeLayout) ViewHelpersKt.setBackgroundAndGetView(profileActivity, R.color.ink4_35per,
              ViewHelpersKt.setTextColorAndGetView(profileActivity, R.color.ink4,
                      (TextView) ViewHelpersKt.setBackgroundAndGetView(profileActivity, R.color.colorPrimaryDark,
                              ViewHelpersKt.setTextColorAndGetView(profileActivity, R.color.colorPrimaryDark,
                                      (TextView) profileActivity.findViewById(R.id.about_btn),
                                      R.id.about_dot),
                              R.id.general_btn),
                      R.id.general_dot),
              R.id.user_profile_layout)).setVisibility(View.VISIBLE);
      ((RelativeLayout) profileActivity.findViewById(R.id.polls_feed_layout)).setVisibility(View.GONE);

      // The event is sent with an empty map, so it carries no properties.
      HashMap profile_event = new HashMap();
      DeeplinkNudgeManager.INSTANCE.trackEvent(profileActivity, "COMMUNITY_PROFILE_ABOUT_CLICKED", profile_event);
  }
}
