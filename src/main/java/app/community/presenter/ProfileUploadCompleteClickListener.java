/*
 * Hides the profile-upload dialog and calls the activity's onHiFiveResult with code 6, two empty
 * strings and false. It then logs a button-click event with no properties.
 */
package app.community.presenter;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

public final class ProfileUploadCompleteClickListener implements View.OnClickListener {
    public final CommunityPostActivity activity;

    @Override
    public final void onClick(View view) {
        CommunityPostActivity activity = this.activity;
        Dialog dialog = activity.uploadProfileDialog;
        // hide keeps the dialog object for reuse instead of dismissing it; a null
        // uploadProfileDialog would throw here.
        dialog.hide();
        activity.onHiFiveResult(6, "", "", false);
        HashMap<String, Object> map = new HashMap<>();
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "BTN_CLICK_PROFILE_COPLETE_POPUP", map);
    }

    public ProfileUploadCompleteClickListener(CommunityPostActivity activity) {
        this.activity = activity;
    }
}
