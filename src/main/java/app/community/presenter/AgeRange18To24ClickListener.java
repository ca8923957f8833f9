/*
 * Handles a tap on the 18-24 option of the age prompt. It highlights the tapped row, then records
 * the choice in three places: the server profile through the presenter, local preferences, and
 * analytics as both a click event and a user property. Last, it closes the prompt through the
 * activity. The caller passes in a map that is sent as the profile update, and two local maps
 * carry the event and the user property.
 */
package app.community.presenter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Reflection;

public final class AgeRange18To24ClickListener implements View.OnClickListener {
    public final RelativeLayout layout;
    public final CommunityPostActivity activity;
    public final TextView ageTextView;
    /**
     * Caller-owned map that onClick adds user_age_range to, so any entries already in it are sent
     * in the same profile update.
     */
    public final HashMap<String, Object> map;

    @Override
    public final void onClick(View view) {
        RelativeLayout layout = this.layout;
        CommunityPostActivity activity = this.activity;
        TextView ageTextView = this.ageTextView;
        HashMap<String, Object> map = this.map;
        if(layout != null) {
            // Marks the option as chosen, with opaque white text.
            layout.setBackgroundColor(ContextCompat.getColor(activity,R.color.primary2));
        }
        if(ageTextView != null) {
            ageTextView.setTextColor(Color.WHITE);
        }
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        HashMap<String, Object> hashMap2 = new HashMap<String, Object>();
        hashMap.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
        map.put("user_age_range", "18-24 years");
        activity.getPresenter().updateUserProfile(map);
        hashMap.put("AGE_OPTION", "18-24 years");
        AppPreferences prefsUtil = activity.getPrefsUtil();
        // The age is stored before the preference getter below builds the user property, so if
        // that getter reads this key, the two steps must stay in this order.
        prefsUtil.putString(prefsUtil.prefs, "JOBFORM_USERAGERANGE", "18-24 years");
        hashMap2.put("USER_AGE",activity.getPrefsUtil().getJobformUserAgeRange());
        DeeplinkNudgeManager.INSTANCE.trackEvent(
                activity, "ASK_AGE_POPUP_OPTION_CLICK", hashMap);
        DeeplinkNudgeManager.INSTANCE.setUserProperties(activity, hashMap2);
        // The prompt is closed only after the profile update, the stored preference and both
        // analytics calls have been issued.
        activity.dismissAskUserAgeDialog();
    }

    public AgeRange18To24ClickListener(RelativeLayout layout, CommunityPostActivity activity, TextView textView, HashMap<String,Object> map) {
        this.layout = layout;
        this.activity = activity;
        this.ageTextView = textView;
        this.map = map;
    }
}
