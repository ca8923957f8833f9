/*
 * Starts logout. It blinks the logout row, logs LOGOUT_BTN_CLICKED and shows a centred logout
 * dialog. It then launches LogoutCoroutine with the activity. Each click builds a new dialog and
 * stores it in activity.sheetDialog, replacing any earlier reference.
 */
package app.profile.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.profile.ProfileActivity;

import app.analytics.DeeplinkNudgeManager;
import app.analytics.LogoutCoroutine;

import java.util.HashMap;

public final class ProfileLogoutClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileLogoutClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Animation blink = AnimationUtils.loadAnimation(activity, R.anim.button_blink_animation);
        ((LinearLayout) activity._$_findCachedViewById(R.id.logout_ll)).startAnimation(blink);
        DeeplinkNudgeManager.INSTANCE.trackEvent(
                activity,
                "LOGOUT_BTN_CLICKED",
                new HashMap<>()
        );
        // A new Dialog on every click; nothing here checks for or dismisses a dialog already held
        // in sheetDialog.
        activity.sheetDialog = new Dialog(activity, R.style.MaterialDialogSheet);
        Window window = activity.sheetDialog.getWindow();
        if (window != null) {
            // This size is replaced by the later setLayout, which sets the final window size.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (activity.sheetDialog != null) {
            Window acitivityWindow = activity.sheetDialog.getWindow();
            if (acitivityWindow != null) {
                acitivityWindow.setGravity(Gravity.CENTER);
            }
        }
        if (activity.sheetDialog != null) {
            activity.sheetDialog.setContentView(R.layout.logout_dialog);
        }
        if (activity.sheetDialog != null) {
            // Touches outside do not dismiss the dialog.
            activity.sheetDialog.setCanceledOnTouchOutside(false);
        }
        // The width is 90% of the screen: 1080 px gives (int)972.0 = 972. The height is the full
        // screen, since the factor is 1.00.
        int width = (int)(activity.getResources().getDisplayMetrics().widthPixels*0.90);
        int height = (int)(activity.getResources().getDisplayMetrics().heightPixels*1.00);
        if (activity.sheetDialog != null) {
            Window window1 = activity.sheetDialog.getWindow();
            if (window1 != null) {
                window1.setLayout(width,height);
            }
        }
        if (activity.sheetDialog != null) {
            activity.sheetDialog.show();
        }
        // Launched right after show() and not waiting on the dialog.
        new LogoutCoroutine(activity).launch();
    }
}
