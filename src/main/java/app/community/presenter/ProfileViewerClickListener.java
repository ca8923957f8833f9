/*
 * When a profile viewer entry is tapped, stores the current time and opens the community post
 * screen.
 */
package app.community.presenter;

import android.content.Intent;
import android.view.View;

import app.prefs.AppPreferences;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.community.ProfileViewerActivity;

import java.sql.Timestamp;

public final class ProfileViewerClickListener implements View.OnClickListener {
  public ProfileViewerClickListener(ProfileViewerActivity profileViewerActivity) {
    this.profileViewerActivity = profileViewerActivity;
  }

  public final ProfileViewerActivity profileViewerActivity;

  @Override
  public final void onClick(View view) {
    AppPreferences prefsUtil = profileViewerActivity.getPrefsUtil();
    // Wrapping in Timestamp and calling getTime() returns the same epoch milliseconds, stored as a
    // decimal string.
    String timestamp = String.valueOf(new Timestamp(System.currentTimeMillis()).getTime());
    // The timestamp is written before the new screen starts.
    prefsUtil.putString(prefsUtil.preferences, "PROFILE_VIEWER_LAST_TIMESTAMP", timestamp);
    profileViewerActivity.startActivity(new Intent(profileViewerActivity, CommunityPostActivity.class));
  }
}
