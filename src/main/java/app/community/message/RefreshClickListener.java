/*
 * Reloads the message screen by delegating the click to the activity's refresh method.
 */
package app.community.message;

import android.view.View;

import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;

public final class RefreshClickListener implements View.OnClickListener {
    public final CommunityUserMessageActivity activity;

    public RefreshClickListener(CommunityUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.refresh();
    }
}
