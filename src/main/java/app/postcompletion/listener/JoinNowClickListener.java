/*
 * Handles a tap on the join now button: it logs the click event, then switches the post-completion
 * screen from the placement protection offer and the form to the benefits section.
 */
package app.postcompletion.listener;

import android.view.View;
import android.widget.LinearLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.postCompletion.PostCompletionActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

/**
 * Listener for the join now button click events
 */
public final class JoinNowClickListener implements View.OnClickListener {
    public final PostCompletionActivity activity;

    public JoinNowClickListener(PostCompletionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // An empty map is passed because this event carries no extra properties.
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "PPP_JOIN_NOW_CLICK", new HashMap<>());
        // Show the benefits and hide the offer and the form
        ((LinearLayout) activity._$_findCachedViewById(R.id.placement_protection_benefits)).setVisibility(View.VISIBLE);
        ((LinearLayout) activity._$_findCachedViewById(R.id.placement_protection_layout)).setVisibility(View.GONE);
        ((LinearLayout) activity._$_findCachedViewById(R.id.form_main_layout)).setVisibility(View.GONE);
    }
}
