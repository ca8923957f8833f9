/*
 * Handles the cross on an interest tag by dropping the tag from the activity's interests and from
 * the tag layout; plain and long clicks do nothing.
 */
package app.profile.listeners;

import co.lujun.androidtagview.TagContainerLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import co.lujun.androidtagview.TagView;

public final class InterestTagRemoveListener implements TagView.OnTagClickListener {

    public final EditUserProfileActivity activity;

    public InterestTagRemoveListener(EditUserProfileActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTagCrossClick(int i) {
        // The text must be read before removeTag, because removing first shifts the later tags
        // down and the wrong text would be fetched; the interest is removed by matching its text,
        // not its position.
        activity.interests.remove(((TagContainerLayout) (activity._$_findCachedViewById(R.id.user_profile_interests_tagcontainer_layout))).getTagText(i));
        ((TagContainerLayout) activity._$_findCachedViewById(R.id.user_profile_interests_tagcontainer_layout)).removeTag(i);
    }

    @Override
    public void onTagClick(int i, String s) {

    }

    @Override
    public void onTagLongClick(int i, String s) {

    }
}
