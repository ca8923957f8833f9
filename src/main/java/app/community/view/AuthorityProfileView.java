/*
 * Declares a view with two callbacks: one for an empty result and one that receives an
 * AuthorityProfile.
 */
package app.community.view;

import com.belmetor.beltalix.data.model.AuthorityProfile;

public interface AuthorityProfileView {
    void onAuthorityEmpty();
    void showAuthorityProfile(AuthorityProfile authorityProfile);
}
