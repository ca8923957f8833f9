/*
 * Handles the "25-30 years" choice in CommunityPostActivity's ask-age dialog. On tap it highlights
 * the chosen row, adds the range to the caller's property map and passes that map to the
 * presenter's saveProperties, and saves the range in preferences under JOBFORM_USERAGERANGE. It
 * then logs an option-click event, sets a USER_AGE user property read back from preferences, and
 * closes the dialog. The property map belongs to the caller and is changed in place.
 */
package app.community.presenter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class AgeRange25To30ClickListener implements View.OnClickListener {
    public final RelativeLayout layout;
    public final CommunityPostActivity activity;
    public final TextView label;
    /**
     * Owned by the caller; this listener adds user_age_range to it, so the caller's map holds the
     * choice afterwards.
     */
    public final HashMap eventProperties;
    @Override
    public final void onClick(View view) {
        RelativeLayout relativeLayout = this.layout;
        CommunityPostActivity communityPostActivity = this.activity;
        TextView textView = this.label;
        HashMap eventProperties = this.eventProperties;
        // The layout and the label may each be null; the highlight is skipped for whichever is
        // missing.
        if (relativeLayout != null) {
            relativeLayout.setBackgroundColor(ContextCompat.getColor(communityPostActivity, R.color.primary2));
        }
        if (textView != null) {
            textView.setTextColor(Color.WHITE);
        }
        HashMap<String, Object> eventAndOptionProperties = new HashMap<>();
        HashMap<String, Object> userProperties = new HashMap<>();
        // Records the simple class name, "CommunityPostActivity", as the ACTIVITY property.
        eventAndOptionProperties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
        eventProperties.put("user_age_range", "25-30 years");
        communityPostActivity.getPresenter().saveProperties(eventProperties);
        eventAndOptionProperties.put("AGE_OPTION", "25-30 years");
        AppPreferences prefsUtil = communityPostActivity.getPrefsUtil();
        // Written before the next line reads getJobformUserAgeRange, so USER_AGE picks up this
        // choice.
        prefsUtil.putString(prefsUtil.preferences, "JOBFORM_USERAGERANGE", "25-30 years");
        userProperties.put("USER_AGE", communityPostActivity.getPrefsUtil().getJobformUserAgeRange());
        DeeplinkNudgeManager.INSTANCE.trackEvent(communityPostActivity, "ASK_AGE_POPUP_OPTION_CLICK", eventAndOptionProperties);
        DeeplinkNudgeManager.INSTANCE.setUserProperties(communityPostActivity, userProperties);
        // Dismissal is the last step, after the value has been saved, stored and logged.
        communityPostActivity.dismissAskUserAgeDialog();
    }

    public AgeRange25To30ClickListener(RelativeLayout relativeLayout, CommunityPostActivity communityPostActivity, TextView textView, HashMap hashMap) {
        this.layout = relativeLayout;
        this.activity = communityPostActivity;
        this.label = textView;
        this.eventProperties = hashMap;
    }
}
