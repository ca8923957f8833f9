/*
 * On tapping the poll image attach button, opens image selection first and then tracks an
 * analytics event flagged as a poll with the signed-in user's id.
 */
package app.community.presenter;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.StartPostActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

public final class PollAttachClickListener implements View.OnClickListener {

  private final StartPostActivity activity;

  public PollAttachClickListener(StartPostActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      StartPostActivity startPostActivity = activity;
      startPostActivity.selectImage();

      HashMap properties = new HashMap();
      properties.put("poll", Boolean.TRUE);

      UserResponse userResponse = startPostActivity.getPrefsUtil().getUserData();
      // userid is null when no user data is stored, and the event is still sent.
      properties.put("userid", userResponse != null ? userResponse.getUserid() : null);

      DeeplinkNudgeManager.INSTANCE.trackEvent(startPostActivity, "POSTIMAGEATTACHEDCLICKED", properties);
  }
}
