package app.profile.listeners;

import co.lujun.androidtagview.TagContainerLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import i.a.a.c;
import i.a.a.c.b;

/**
 * Keeps the interests list and the interest tag layout in step when a tag is tapped.
 */
public final class InterestTagRemoveListener implements b {

    public final EditUserProfileActivity activity;

    public InterestTagRemoveListener(EditUserProfileActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        // The tag text is read before the tag is removed. Only the first matching interest leaves
        // the list.
        activity.interests.remove(((c) ((TagContainerLayout) (activity._$_findCachedViewById(R.id.user_profile_interests_tagcontainer_layout))).N.get(i)).getText());
        ((TagContainerLayout) activity._$_findCachedViewById(R.id.user_profile_interests_tagcontainer_layout)).d(i);
    }

    @Override
    public void b(int i, String s) {

    }

    @Override
    public void c(int i, String s) {

    }
}
