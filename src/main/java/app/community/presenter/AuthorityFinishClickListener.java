/*
 * Closes the authority profile screen when the bound view is clicked, by calling finish on the
 * activity given to the constructor; the clicked view itself is ignored.
 */
package app.community.presenter;

import android.app.Activity;
import android.view.View;

import com.belmetor.beltalix.community.AuthorityProfileActivity;

public final class AuthorityFinishClickListener implements View.OnClickListener {

    public final AuthorityProfileActivity activity;

    @Override
    public final void onClick(View view) {
        Activity authorityProfileActivity = this.activity;
        authorityProfileActivity.finish();
    }

    public AuthorityFinishClickListener(AuthorityProfileActivity authorityProfileActivity) {
        this.activity = authorityProfileActivity;
    }
}
