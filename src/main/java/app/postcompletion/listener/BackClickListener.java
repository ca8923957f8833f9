/*
 * Makes a tap on the back button act the same as the system back action by calling the activity's
 * onBackPressed.
 */
package app.postcompletion.listener;

import android.view.View;

import com.belmetor.beltalix.postCompletion.PostCompletionActivity;

/**
 * Listener for the back button click events
 */
public final class BackClickListener implements View.OnClickListener {
    public final PostCompletionActivity activity;

    public BackClickListener(PostCompletionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }
}
