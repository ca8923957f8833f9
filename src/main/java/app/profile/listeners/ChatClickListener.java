/*
 * Handles a tap on the profile chat row: it blinks the row, opens an email compose intent to a
 * support mailto address, and logs a click event.
 */
package app.profile.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.ProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public final class ChatClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public ChatClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        ((LinearLayout) activity._$_findCachedViewById(R.id.chat_ll))
                .startAnimation(AnimationUtils.loadAnimation(activity, R.anim.button_blink_animation));
        try {
            // ACTION_VIEW on a mailto URI needs an installed handler; without one, startActivity
            // throws ActivityNotFoundException, which is caught below and shown as a short toast
            // instead of crashing.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:support@app.example")));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Some error occurred", Toast.LENGTH_SHORT).show();
        }
        // The event is tracked whether or not an email app opened.
        ViewHelpersKt.trackClickEvent(DeeplinkNudgeManager.INSTANCE, activity, "PROFILE_CHAT_CLICKED");
    }
}
