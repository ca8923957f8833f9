/*
 * Opens the score-info popup on the challenges list and logs it. Each click builds a new Dialog,
 * stores it in the activity's infoDialog field, sizes it full screen with a transparent
 * background, loads the info layout and pins it to the bottom. The okay-button and dismiss
 * handlers receive one event map holding the screen name and the stored username. After the
 * popup-open event is logged the dialog is shown, and a separate map logs the info-button click.
 */
package app.challenge.listener;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.challenges.MyChallengesActivity;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class ChallengeInfoClickListener implements View.OnClickListener {

  public final MyChallengesActivity activity;

  public ChallengeInfoClickListener(MyChallengesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    MyChallengesActivity activity = this.activity;
    HashMap<String, Object> eventMap = new HashMap<>();
    eventMap.put(
        "ACTIVITY",
        Reflection.getOrCreateKotlinClass(MyChallengesActivity.class).getSimpleName());
    // USER_MOBILE gets the username, or null when no user response is stored in prefs.
    UserResponse result = activity.getPrefsUtil().getUserResponse();
    String username = result != null ? result.getUsername() : null;
    eventMap.put("USER_MOBILE", username);
    // Each click creates a fresh dialog and overwrites the activity's infoDialog reference.
    activity.infoDialog = new Dialog(activity, R.style.MaterialDialogPopup);
    Window window = activity.infoDialog.getWindow();
    if (window != null) {
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    Dialog dialog = activity.infoDialog;
    window = dialog.getWindow();
    if (window != null) {
      window.setBackgroundDrawableResource(R.color.transparent);
    }
    dialog = activity.infoDialog;
    dialog.setContentView(R.layout.challenge_score_info);
    dialog = activity.infoDialog;
    window = dialog.getWindow();
    if (window != null) {
      // Show the info popup at the bottom of the screen
      window.setGravity(Gravity.BOTTOM);
    }
    dialog = activity.infoDialog;
    CardView cardView = dialog.findViewById(R.id.challenge_popup_okay_btn);
    // If the layout has no okay button, no okay handler is attached, but the dismiss handler below
    // is still set.
    if (cardView != null) {
      cardView.setOnClickListener(new ChallengeInfoOkayClickListener(activity, eventMap));
    }
    dialog = activity.infoDialog;
    dialog.setOnDismissListener(new ChallengeInfoDismissListener(activity, eventMap));
    DeeplinkNudgeManager analytics = DeeplinkNudgeManager.INSTANCE;
    analytics.trackEvent(activity, "CHALLENGE_INFO_POPUP_OPEN", eventMap);
    dialog = activity.infoDialog;
    dialog.show();
    // Assigning a new map leaves the map already handed to the okay and dismiss handlers
    // unchanged.
    eventMap = new HashMap<>();
    eventMap.put("activity", MyChallengesActivity.class.getSimpleName());
    analytics.trackEvent(activity, "MY_CHALLENGE_I_BTN_CLICK", eventMap);
  }
}
