/*
 * Keeps the activity's languages collection in step with the language tag container when a tag is
 * removed. Both the cross icon and a plain tap delete the tag, while a long press does nothing.
 */
package app.profile.listeners;

import co.lujun.androidtagview.TagContainerLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import co.lujun.androidtagview.TagView;
import kotlin.jvm.internal.TypeIntrinsics;

public final class LanguageTagListener implements TagView.OnTagClickListener {

    public final EditUserProfileActivity activity;

    public LanguageTagListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagCrossClick(int i) {
        // The tag text must be read before removeTag, because afterwards index i points at a
        // different tag or none.
        this.activity.languages.remove(((TagContainerLayout) activity._$_findCachedViewById(R.id.user_profile_languages_tagcontainer_layout)).getTagText(i));
        ((TagContainerLayout) this.activity._$_findCachedViewById(R.id.user_profile_languages_tagcontainer_layout)).removeTag(i);
    }

    @Override
    public void onTagClick(int i, String str) {
        // Uses the supplied text; Collection.remove deletes a single matching entry, so a language
        // added twice keeps its other copy.
        TypeIntrinsics.asMutableCollection(this.activity.languages).remove(str);
        ((TagContainerLayout) this.activity._$_findCachedViewById(R.id.user_profile_languages_tagcontainer_layout)).removeTag(i);
    }

    @Override
    public void onTagLongClick(int i, String str) {
    }
}
