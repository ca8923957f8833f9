/*
 * Clears the activity's isActive flag on click. It changes nothing else and shows nothing.
 */
package app.community.message;

import android.view.View;

import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;

public final class ResetFlagClickListener implements View.OnClickListener {
    public final CommunityUserMessageActivity activity;

    public ResetFlagClickListener(CommunityUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.isActive = false;
    }
}
