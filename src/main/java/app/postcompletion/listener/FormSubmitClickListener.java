package app.postcompletion.listener;

import android.view.View;
import android.widget.LinearLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.postCompletion.PostCompletionActivity;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;

import java.util.HashMap;

/**
 * Listener for the form submit button click events
 */
public final class FormSubmitClickListener implements View.OnClickListener {
    public final PostCompletionActivity activity;

    public FormSubmitClickListener(PostCompletionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Logs the click before any view changes, so the event is sent even if a cast below fails.
        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "PPP_FORM_SUBMIT_CLICK", new HashMap<>());
        // The preferences delegate must yield an AppPreferences, or this throws ClassCastException.
        AppPreferences appPreferences = activity.preferencesDelegate.getValue();
        appPreferences.save(appPreferences.store, "false", Boolean.TRUE);
        // Hide the offer letter form and show the placement protection offer
        ((LinearLayout) activity._$_findCachedViewById(R.id.offer_letter_form_layout)).setVisibility(View.GONE);
        ((LinearLayout) activity._$_findCachedViewById(R.id.placement_protection_layout)).setVisibility(View.VISIBLE);
    }
}
