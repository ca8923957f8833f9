/*
 * Blinks the FAQ row, opens the FAQ screen with faqtype set to appfaq, and logs the profile FAQ
 * click.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.faq.FAQActivity;
import com.belmetor.beltalix.profile.ProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

public final class FaqClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public FaqClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        ((LinearLayout) activity._$_findCachedViewById(R.id.faq_ll))
                .startAnimation(AnimationUtils.loadAnimation(activity, R.anim.button_blink_animation));
        Intent intent = new Intent(activity, FAQActivity.class);
        intent.putExtra("faqtype", "appfaq");
        // The event is recorded right after startActivity returns, because launching only queues
        // the new screen; the same faqtype value is always sent.
        activity.startActivity(intent);
        ViewHelpersKt.trackClickEvent(DeeplinkNudgeManager.INSTANCE, activity, "PROFILE_FAQ_CLICKED");
    }
}
