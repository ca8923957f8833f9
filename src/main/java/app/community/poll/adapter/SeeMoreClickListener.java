/*
 * Expands an expert's description inside the given parent view when "see more" is tapped. It hides
 * the button and the short text, shows the full text, then logs a see-more event with an empty
 * map.
 */
package app.community.poll.adapter;

import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityProfileActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

public final class SeeMoreClickListener implements View.OnClickListener {
    public final View parentView;
    public final ExpertSkillAdapter adapter;

    public SeeMoreClickListener(View view, ExpertSkillAdapter expertSkillAdapter) {
        this.parentView = view;
        this.adapter = expertSkillAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExpertSkillAdapter expertSkillAdapter = this.adapter;
        // Lookups go through parentView, not the tapped view, so all three ids must exist under
        // the view passed to the constructor.
        this.parentView.findViewById(R.id.see_more).setVisibility(View.GONE);
        this.parentView.findViewById(R.id.expert_description_half).setVisibility(View.GONE);
        this.parentView.findViewById(R.id.expert_description_full).setVisibility(View.VISIBLE);
        HashMap hashMap = new HashMap();
        CommunityProfileActivity communityProfileActivity = expertSkillAdapter.activity;
        // Without an activity the description still expands, but no event is logged.
        if (communityProfileActivity != null) {
            DeeplinkNudgeManager.INSTANCE.trackEvent(communityProfileActivity, "SEE_MORE_BTN_CLICK_PROFILE_SKILL", hashMap);
        }
    }
}
