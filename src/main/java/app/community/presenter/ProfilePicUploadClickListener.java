/*
 * Starts a profile picture upload from the post screen. It marks the activity as updating its
 * profile and logs the start. It then either requests storage permission or opens a square crop
 * screen.
 */
package app.community.presenter;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.HashMap;

public final class ProfilePicUploadClickListener implements View.OnClickListener {
   public final CommunityPostActivity $activity;

   @Override
   public final void onClick(View view) {
      CommunityPostActivity activity = this.$activity;
      // Set before the permission check, so the flag is on even when the crop waits for
      // permission.
      activity.updateProfile = true;
      HashMap<String, Object> eventProperties = new HashMap<>();
      DeeplinkNudgeManager analytics = DeeplinkNudgeManager.INSTANCE;
      analytics.logEvent(activity, "POST_PROFILE_PIC_UPLOAD_START", eventProperties);
      if (analytics.needsStoragePermission(activity)) {
         analytics.requestStoragePermission(activity);
      } else {
         // Square crop with guidelines always shown
         CropImage.ActivityBuilder builder = CropImage.activity();
         builder.setGuidelines(CropImageView.Guidelines.ON);
         builder.setAspectRatio(1, 1);
         // The crop library starts its screen for a result, so the cropped image comes back to the
         // activity's result callback.
         builder.start(activity);
      }
   }

   public ProfilePicUploadClickListener(CommunityPostActivity activity) {
      this.$activity = activity;
   }
}
