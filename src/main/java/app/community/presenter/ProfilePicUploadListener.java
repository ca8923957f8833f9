package app.community.presenter;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.UserResponse;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.HashMap;

/**
 * Starts the profile picture flow: it logs the start, then either requests storage permission or
 * opens the cropper.
 */
public final class ProfilePicUploadListener implements View.OnClickListener {
    public final CommunityProfileActivity activity;

    public ProfilePicUploadListener(CommunityProfileActivity communityProfileActivity) {
        this.activity = communityProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        CommunityProfileActivity communityProfileActivity = this.activity;
        int defaultCount = CommunityProfileActivity.DEFAULT_COUNT;
        n.q.c.k_2.g(communityProfileActivity, "this$0");
        HashMap hashMap = new HashMap();
        UserResponse user = communityProfileActivity.getPrefsUtil().getUserResponse();
        hashMap.put("user_id", user != null ? user.getUserid() : null);
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        // Logged before the permission check, so every click is counted, including clicks that
        // open no cropper.
        deeplinkNudgeManager.trackEvent(communityProfileActivity, "COMMUNITY_PROFILE_PIC_UPLOAD_START", hashMap);
        // When hasStoragePermission returns true, the method requests permission and returns
        // without opening the cropper.
        if (deeplinkNudgeManager.hasStoragePermission(communityProfileActivity)) {
            deeplinkNudgeManager.requestStoragePermission(communityProfileActivity);
            return;
        }
        j.r.a.a.e_2 builder = j.j.d.a0.f0.h_2.e();
        CropImageView.d guidelines = CropImageView.d.ON;
        builder.a.d_3 = guidelines;
        builder.a(1, 1);
        builder.b(communityProfileActivity);
    }
}
