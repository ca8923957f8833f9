/*
 * Starts a profile picture change. It logs the attempt with the user id, then either asks for
 * storage permission or opens the cropper for a square image.
 */
package app.profile.listeners;

import android.util.Log;
import android.view.View;

import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.profile.ProfileActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.analytics.AnalyticsHelpers;

import java.util.HashMap;
import com.theartofdev.edmodo.cropper.CropImage;

public final class ProfilePicClickListener implements View.OnClickListener {

    public final ProfileActivity profileActivity;

    @Override
    public final void onClick(View it) {

        HashMap<String, Object> map = new HashMap<>();

        UserResponse userResponse = profileActivity.getPrefsUtil().getUserResponse();
        // Without a stored user response, the id is logged as null.
        map.put("userid", userResponse != null ? userResponse.getUserid() : null);

        AnalyticsHelpers.INSTANCE.trackEvent(profileActivity, "PROFILE_PIC_UPLOAD_START", map);

        Log.d("DEBUG_TEXT", "USERPIC CLICKED");

        // When permission is still needed, only the request is made; the cropper opens only if the
        // user clicks again after permission is granted.
        if (AnalyticsHelpers.INSTANCE.needsStoragePermission(profileActivity))
            AnalyticsHelpers.INSTANCE.requestStoragePermission(profileActivity);
        else {
            // Open the square image cropper with guidelines shown
            CropImage.ActivityBuilder builder = CropImage.activity();
            CropImageView.Guidelines guidelinesVal = CropImageView.Guidelines.ON;
            builder.setGuidelines(guidelinesVal);
            // The 1:1 ratio keeps the crop square, and the crop result comes back to
            // profileActivity because it is the activity passed to start.
            builder.setAspectRatio(1, 1);
            builder.start(profileActivity);

        }

    }


    public ProfilePicClickListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

}
