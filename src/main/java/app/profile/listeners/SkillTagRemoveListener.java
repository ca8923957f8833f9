/*
 * Lets the user remove skill tags by tapping the cross; plain and long clicks are ignored.
 */
package app.profile.listeners;

import co.lujun.androidtagview.TagContainerLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import co.lujun.androidtagview.TagView;

public final class SkillTagRemoveListener implements TagView.OnTagClickListener {

    public final EditUserProfileActivity activity;

    public SkillTagRemoveListener(EditUserProfileActivity activity){
        this.activity = activity;
    }

    // Removes the tapped skill tag from the list and from the layout
    @Override
    public void onTagCrossClick(int i) {
        // getTagText must run before removeTag, because the later tags shift down one index after
        // a removal; the skill is removed by its text, not its position.
        activity.skills.remove(((TagContainerLayout) (activity._$_findCachedViewById(R.id.user_profile_skills_tagcontainer_layout))).getTagText(i));
        ((TagContainerLayout) activity._$_findCachedViewById(R.id.user_profile_skills_tagcontainer_layout)).removeTag(i);
    }

    @Override
    public void onTagClick(int i, String s) {

    }

    @Override
    public void onTagLongClick(int i, String s) {

    }
}
