/*
 * Reacts to the result of an in-app update query from the Play Core update library. When an update
 * is available and the flexible flow is allowed, it registers an install-state listener and
 * attaches a click handler to the update button in the activity's update dialog. It then shows
 * that dialog, records when it was shown and logs an analytics event. It works through the
 * activity's installListener, appUpdateManager and appUpdateDialog fields, which must be set
 * before the result arrives. Any other result leaves everything as it was.
 */
package app.community.presenter;

import android.app.Dialog;
import android.widget.LinearLayout;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class AppUpdateCheckListener implements OnSuccessListener {
    public final CommunityPostActivity activity;

    @Override // j.j.a.g.a.i.c
    public final void onSuccess(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // Both conditions must hold. An update that allows only the immediate type is ignored
        // here.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            InstallStateUpdateListener installStateUpdateListener = new InstallStateUpdateListener(this.activity);
            // The listener is stored on the activity before registration, so the activity holds
            // the same instance the manager receives.
            this.activity.installListener = installStateUpdateListener;
            AppUpdateManager appUpdateManager = this.activity.appUpdateManager;
            if (appUpdateManager != null) {
                appUpdateManager.registerListener(installStateUpdateListener);
                Dialog dialog = this.activity.appUpdateDialog;
                // The button is looked up inside the dialog, not in the activity layout. With no
                // dialog or no such view, no click handler is set, but the rest still runs.
                LinearLayout linearLayout = dialog != null ? (LinearLayout) dialog.findViewById(R.id.auto_app_update_btn) : null;
                if (linearLayout != null) {
                    linearLayout.setOnClickListener(new AppUpdateClickListener(this.activity, appUpdateInfo));
                }
                // The show and the timestamp write are skipped on a destroyed activity, but the
                // analytics event below is still sent.
                if (!this.activity.isDestroyed()) {
                    Dialog dialog2 = this.activity.appUpdateDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    }
                    AppPreferences prefsUtil = this.activity.getPrefsUtil();
                    // Formatted with the default locale and time zone, down to seconds, and stored
                    // as a string under "UPDATE_POPUP_OPEN".
                    String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
                    prefsUtil.putValue(prefsUtil.prefs, "UPDATE_POPUP_OPEN", format);
                }
                DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "updatePopupShown", new HashMap());
                return;
            }
            // With no manager this throws UninitializedPropertyAccessException naming
            // "appUpdateManager", so a found update never passes silently without one.
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
    }

    public AppUpdateCheckListener(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }
}
