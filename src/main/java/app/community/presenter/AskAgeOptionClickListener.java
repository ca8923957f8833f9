/*
 * Records the user's age range as ">30 years" when the option is tapped. It highlights the tapped
 * row, passes the value to the presenter through the caller's map, stores it in preferences, sends
 * an analytics event and a user property, then closes the age dialog.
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

/** Click listener for age range selection */
public final class AskAgeOptionClickListener implements View.OnClickListener {

  private final RelativeLayout container;
  private final CommunityPostActivity activity;
  private final TextView label;
  private final HashMap eventMap;

  public AskAgeOptionClickListener(
      RelativeLayout container,
      CommunityPostActivity activity,
      TextView label,
      HashMap eventMap
  ) {
      this.container = container;
      this.activity = activity;
      this.label = label;
      this.eventMap = eventMap;
  }

  @Override
  public void onClick(View v) {
      CommunityPostActivity postActivity = activity;
      HashMap map = eventMap;

      // Container and label are each optional; a null one is skipped and only the other is
      // restyled.
      if (container != null) {
          container.setBackgroundColor(ContextCompat.getColor(postActivity, R.color.primary2));
      }

      if (label != null) {
          label.setTextColor(Color.WHITE);
      }

      HashMap 지원Properties = new HashMap();
      HashMap usrProps = new HashMap();

      // ACTIVITY
      지원Properties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());

      // AGE_RANGE
      map.put("user_age_range", ">30 years");
      // The caller's map is modified in place before the presenter gets it, so the entry stays in
      // that map after the click.
      postActivity.getPresenter().updateUserInfo(map);

      // AGE OPTION
      지원Properties.put("AGE_OPTION", ">30 years");

      // Save in Prefs
      AppPreferences prefsUtil = postActivity.getPrefsUtil();
      prefsUtil.putValue(prefsUtil.sharedPreferences, "JOBFORM_USERAGERANGE", ">30 years");

      // Update user props
      usrProps.put("USER_AGE", postActivity.getPrefsUtil().getJobformUserAgeRange());

      // Analytics events
      DeeplinkNudgeManager trackerManager = DeeplinkNudgeManager.INSTANCE;
      trackerManager.trackEvent(postActivity, "ASK_AGE_POPUP_OPTION_CLICK", 지원Properties);
      // User properties are sent after the event, and the dialog is dismissed only after both
      // calls return.
      trackerManager.setUserProperties(postActivity, usrProps);

      // Dismiss dialog
      postActivity.dismissAskUserAgeDialog();
  }
}
