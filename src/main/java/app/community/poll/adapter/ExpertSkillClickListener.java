/*
 * Same logic as ExpertProfileClickListener, bound to an expert entry of ExpertSkillAdapter. A tap
 * with a non-empty expert mobile logs a profile-viewed event, then a skill-expert click event. It
 * then starts the community profile screen with the expert's name, mobile and image as the
 * viewer_name, viewer_mobile and viewer_image extras.
 */
package app.community.poll.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;

import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.ExpertSkillWise;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;
import java.util.Objects;

public final class ExpertSkillClickListener implements View.OnClickListener {
    public final ExpertSkillWise data;
    public final ExpertSkillAdapter adapter;

    public ExpertSkillClickListener(ExpertSkillWise expertSkillWise, ExpertSkillAdapter expertSkillAdapter) {
        this.data = expertSkillWise;
        this.adapter = expertSkillAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HashMap hashMap;
        ExpertSkillWise expertSkillWise = this.data;
        ExpertSkillAdapter expertSkillAdapter = this.adapter;
        String expertMobile = expertSkillWise.getExpert_mobile();
        // An empty or null mobile makes the tap a no-op.
        if (expertMobile != null && expertMobile.length() != 0) {
            hashMap = new HashMap();
            CommunityProfileActivity communityProfileActivity = expertSkillAdapter.activity;
            // Throws NullPointerException if the adapter's activity is null, before any event is
            // logged.
            hashMap.put("activity", Objects.requireNonNull(communityProfileActivity == null ? null : CommunityProfileActivity.class.getSimpleName()));
            // With no saved user data the viewer_img entry is put as null rather than skipped.
            UserResponse userData = ((AppPreferences) expertSkillAdapter.viewModel.getValue()).getUserData();
            hashMap.put("viewer_img", userData != null ? userData.getProfileImage() : null);
            // The same map is extended after this call and reused for the next event, which
            // therefore carries activity and viewer_img too.
            DeeplinkNudgeManager.INSTANCE.trackEvent(expertSkillAdapter.activity, "COMMUNITY_PROFILE_VIEWED", hashMap);
            hashMap.put("expert_name", expertSkillWise.getExpert_name());
            hashMap.put("expert_mobile", expertSkillWise.getExpert_mobile());
            hashMap.put("expert_image", expertSkillWise.getExpert_img());
            DeeplinkNudgeManager.INSTANCE.trackEvent(expertSkillAdapter.activity, "MASTER_SKILL_EXPERT_PROFILE_CLICK", hashMap);
            Intent intent = new Intent(expertSkillAdapter.activity, CommunityProfileActivity.class);
            intent.putExtra("viewer_name", expertSkillWise.getExpert_name());
            intent.putExtra("viewer_mobile", expertSkillWise.getExpert_mobile());
            intent.putExtra("viewer_image", expertSkillWise.getExpert_img());
            Activity activity = expertSkillAdapter.activity;
            if (activity != null) {
                activity.startActivity(intent);
            }
        }
    }
}
