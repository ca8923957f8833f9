/*
 * Handles a tap on the "14-17 years" option of the age prompt. It highlights the tapped row,
 * writes the choice into the caller's request map and hands that map to the activity's presenter.
 * It then stores the choice in preferences, reports an analytics event and a user property, and
 * finally closes the dialog. The map is shared with the caller and changed in place, so any
 * entries it already holds go along with the update.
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

public final class AgeRangeClickListener implements View.OnClickListener {
    public final RelativeLayout overlayLayout;
    public final CommunityPostActivity ageActivity;
    public final TextView ageTextView;
    public final HashMap<String, Object> map;

    public AgeRangeClickListener(
            RelativeLayout overlayLayout,
            CommunityPostActivity ageActivity,
            TextView ageTextView,
            HashMap<String, Object> map
    ) {
        this.overlayLayout = overlayLayout;
        this.ageActivity = ageActivity;
        this.ageTextView = ageTextView;
        this.map = map;
    }

    @Override
    public final void onClick(View p0) {
        if (overlayLayout != null) {
            // Both highlight steps are null-checked, so the choice is still recorded when the
            // dialog views are absent.
            overlayLayout.setBackgroundColor(ContextCompat.getColor(ageActivity, R.color.primary2));
        }
        if (ageTextView != null) {
            ageTextView.setTextColor(Color.WHITE);
        }
        HashMap<String, Object> eventToLog = new HashMap<>();
        HashMap<String, Object> userInfo = new HashMap<>();

        eventToLog.put("ACTIVITY", CommunityPostActivity.class.getSimpleName());
        // The map has to be filled before updateAgeRange is called, because that call receives
        // this same map object.
        map.put("user_age_range", "14-17 years");
        ageActivity.getPresenter().updateAgeRange(map);
        eventToLog.put("AGE_OPTION", "14-17 years");
        AppPreferences prefsUtil = ageActivity.getPrefsUtil();
        prefsUtil.setValue(prefsUtil.preferences, "JOBFORM_USERAGERANGE", "14-17 years");
        // The user property is read back from preferences after the write just above, so it
        // reports the stored value rather than the literal.
        userInfo.put("USER_AGE", ageActivity.getPrefsUtil().getJobformUserAgeRange());
        DeeplinkNudgeManager.INSTANCE.trackEvent(ageActivity, "ASK_AGE_POPUP_OPTION_CLICK", eventToLog);
        DeeplinkNudgeManager.INSTANCE.setUserProperties(ageActivity, userInfo);
        // Dismissal runs only after every update and event above has been issued.
        ageActivity.dismissAskUserAgeDialog();
    }

}
