/*
 * Starts the profile picture change in CommunityProfileActivity. A click logs
 * COMMUNITY_PROFILE_PIC_UPLOAD_START with the user's id. It then either asks for storage
 * permission or opens the image cropper, whose result goes back to the activity passed to start.
 */
package app.community.presenter;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.UserResponse;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import com.theartofdev.edmodo.cropper.CropImage;

public final class ProfilePicUploadListener implements View.OnClickListener {
    public final CommunityProfileActivity activity;

    public ProfilePicUploadListener(CommunityProfileActivity communityProfileActivity) {
        this.activity = communityProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        CommunityProfileActivity communityProfileActivity = this.activity;
        Intrinsics.checkNotNullParameter(communityProfileActivity, "this$0");
        HashMap hashMap = new HashMap();
        UserResponse user = communityProfileActivity.getPrefsUtil().getUserResponse();
        // With no stored user, user_id is stored as null.
        hashMap.put("user_id", user != null ? user.getUserid() : null);
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        deeplinkNudgeManager.trackEvent(communityProfileActivity, "COMMUNITY_PROFILE_PIC_UPLOAD_START", hashMap);
        // When permission is still needed, the request is made and the method returns without
        // opening the cropper, so the user has to tap again after granting it.
        if (deeplinkNudgeManager.needsStoragePermission(communityProfileActivity)) {
            deeplinkNudgeManager.requestStoragePermission(communityProfileActivity);
            return;
        }
        CropImage.ActivityBuilder builder = CropImage.activity();
        CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
        // Guidelines are drawn over the crop area, and the 1:1 ratio below locks the crop box to a
        // square.
        builder.setGuidelines(guidelines);
        builder.setAspectRatio(1, 1);
        builder.start(communityProfileActivity);
    }
}
