/*
 * Declares callbacks for a paged list of profile viewers, which also carries an int named
 * newPageToLoad, and for an empty state.
 */
package app.community.view;

import com.belmetor.beltalix.data.model.ProfileViewers;

import java.util.ArrayList;

public interface ProfileViewersView {
    void onViewersEmpty();
    void showViewers(ArrayList<ProfileViewers> arrayList, int newPageToLoad);
}
