/*
 * Starts editing the profile picture. It logs the start with the stored user id, or null if there
 * is no stored user. If storage permission is still needed, it only requests it, and the cropper
 * does not open on this tap. Otherwise it launches the CropImage activity with guidelines on and a
 * 1:1 aspect ratio.
 */
package app.community.profileimage;

import android.view.View;

import com.belmetor.beltalix.community.communityProfileImageView.CommunityProfileImageActivity;
import com.belmetor.beltalix.data.model.UserResponse;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

public final class PicEditClickListener implements View.OnClickListener {
    public final CommunityProfileImageActivity activity;

    public PicEditClickListener(CommunityProfileImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HashMap<String, Object> map = new HashMap<>();
        UserResponse user = activity.getPrefsUtil().getUserResponse();
        map.put("user_id", user != null ? user.getUserid() : null);
        DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
        manager.logEvent(activity, "COMMUNITY_PROFILE_PIC_EDIT_UPLOAD_START", map);
        if (manager.needsStoragePermission(activity)) {
            manager.requestStoragePermission(activity);
        } else {
            // Square crop with guidelines always shown
            CropImage.ActivityBuilder builder = CropImage.activity();
            CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
            builder.setGuidelines(guidelines);
            builder.setAspectRatio(1, 1);
            // Starting the cropper from the activity sends its result back to that activity's
            // onActivityResult.
            builder.start(activity);
        }
    }
}
