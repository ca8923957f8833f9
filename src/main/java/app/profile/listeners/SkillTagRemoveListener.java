package app.profile.listeners;

import co.lujun.androidtagview.TagContainerLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import i.a.a.c;
import i.a.a.c.b;

/**
 * Keeps the skills list and the skill tag layout in step when a tag is tapped.
 */
public final class SkillTagRemoveListener implements b {

    public final EditUserProfileActivity activity;

    public SkillTagRemoveListener(EditUserProfileActivity activity){
        this.activity = activity;
    }

    // Removes the tapped skill tag from the list and from the layout
    @Override
    public void a(int i) {
        // The tag text is read before that position is removed from the layout. Only the first
        // matching skill leaves the list.
        activity.skills.remove(((c) ((TagContainerLayout) (activity._$_findCachedViewById(R.id.user_profile_skills_tagcontainer_layout))).N.get(i)).getText());
        ((TagContainerLayout) activity._$_findCachedViewById(R.id.user_profile_skills_tagcontainer_layout)).d(i);
    }

    @Override
    public void b(int i, String s) {

    }

    @Override
    public void c(int i, String s) {

    }
}
