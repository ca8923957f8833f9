package app.profile.listeners;

import co.lujun.androidtagview.TagContainerLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.EditUserProfileActivity;

import i.a.a.c;

/**
 * Keeps activity.languages in step with the languages tag container.
 */
public final class LanguageTagListener implements c.b {

    public final EditUserProfileActivity activity;

    public LanguageTagListener(EditUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        // The tag text at position i is read before d(i) is called on the same container with the
        // same index.
        this.activity.languages.remove(((c) ((TagContainerLayout) activity._$_findCachedViewById(R.id.user_profile_languages_tagcontainer_layout)).N.get(i)).getText());
        ((TagContainerLayout) this.activity._$_findCachedViewById(R.id.user_profile_languages_tagcontainer_layout)).d(i);
    }

    @Override
    public void b(int i, String str) {
        // Removes by the string passed in, not by position i.
        n.q.c.x.a(this.activity.languages).remove(str);
    }

    @Override
    public void c(int i, String str) {
    }
}
