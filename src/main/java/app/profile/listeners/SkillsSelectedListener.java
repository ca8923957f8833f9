/*
 * Turns a pick from the skills suggestion list into a tag. It adds the activity's currentSkill to
 * the skills tag container and skills collection and logs it.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import co.lujun.androidtagview.TagContainerLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

public final class SkillsSelectedListener implements AdapterView.OnItemClickListener {

    public final EditUserProfileActivity activity;

    public SkillsSelectedListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        EditUserProfileActivity activity = this.activity;
        // The value comes from currentSkill on the activity, not from the clicked position, so it
        // must be set before this runs; an empty string adds and logs nothing. No duplicate check
        // is made, and the skills box is cleared afterwards in every case.
        if (activity.currentSkill.length() > 0) {
            ((TagContainerLayout) activity._$_findCachedViewById(R.id.user_profile_skills_tagcontainer_layout)).addTag(activity.currentSkill);
            activity.skills.add(activity.currentSkill);
            HashMap<String, Object> map = new HashMap<>();
            map.put("skills", activity.currentSkill);
            DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "SKILLS_SELECTED", map);
        }
        ((AutoCompleteTextView) activity._$_findCachedViewById(R.id.edit_user_profile_skills)).setText("");
    }
}
