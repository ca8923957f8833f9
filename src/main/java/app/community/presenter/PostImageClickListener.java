/*
 * Starts image selection on the StartPostActivity screen and logs the tap. The event carries the
 * stored user's id, or null when no user response is saved, with poll set to false. selectImage is
 * called first, so the event is sent after the picker has been requested.
 */
package app.community.presenter;

import android.view.View;

import com.belmetor.beltalix.community.StartPostActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

public final class PostImageClickListener implements View.OnClickListener {

    public final StartPostActivity activity;

    @Override
    public final void onClick(View view) {
        StartPostActivity activity = this.activity;
        activity.selectImage();
        HashMap<String, Object> eventParams = new HashMap<>();
        UserResponse userResponse = activity.getPrefsUtil().getUserResponse();
        eventParams.put("userid", userResponse != null ? userResponse.getUserid() : null);
        eventParams.put("poll", false);
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "POSTIMAGEATTACHEDCLICKED", eventParams);
    }

    public PostImageClickListener(StartPostActivity startPostActivity) {
        this.activity = startPostActivity;
    }
}
