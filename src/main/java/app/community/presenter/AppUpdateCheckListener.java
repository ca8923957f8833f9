package app.community.presenter;

import android.app.Dialog;
import android.widget.LinearLayout;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;
import n.q.c.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Handles the update info result. It registers an install listener, wires the update button, and
 * shows the update popup.
 */
public final class AppUpdateCheckListener implements j.j.a.g.a.i.c {
    public final CommunityPostActivity activity;

    @Override // j.j.a.g.a.i.c
    public final void onSuccess(Object obj) {
        j.j.a.g.a.a.a_2 appUpdateInfo = (j.j.a.g.a.a.a_2) obj;
        int code = CommunityPostActivity.resultCode;
        Intrinsics.g(this.activity, "this$0");
        // Nothing happens unless both checks on the update info pass.
        if (appUpdateInfo.p() == 2 && appUpdateInfo.m(0)) {
            InstallStateUpdateListener installStateUpdateListener = new InstallStateUpdateListener(this.activity);
            // The listener is stored on the activity before appUpdateManager is checked. It stays
            // set even if that check throws.
            this.activity.installListener = installStateUpdateListener;
            j.j.a.g.a.a.b appUpdateManager = this.activity.appUpdateManager;
            if (appUpdateManager != null) {
                appUpdateManager.c(installStateUpdateListener);
                Dialog dialog = this.activity.appUpdateDialog;
                LinearLayout linearLayout = dialog != null ? (LinearLayout) dialog.findViewById(R.id.auto_app_update_btn) : null;
                if (linearLayout != null) {
                    linearLayout.setOnClickListener(new AppUpdateClickListener(this.activity, appUpdateInfo));
                }
                // Showing a dialog for a destroyed activity fails, so the popup and its timestamp
                // are skipped then. The event below is still tracked.
                if (!this.activity.isDestroyed()) {
                    Dialog dialog2 = this.activity.appUpdateDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    }
                    AppPreferences prefsUtil = this.activity.getPrefsUtil();
                    String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
                    prefsUtil.putValue(prefsUtil.prefs, "UPDATE_POPUP_OPEN", format);
                }
                DeeplinkNudgeManager.INSTANCE.trackEvent(this.activity, "updatePopupShown", new HashMap());
                return;
            }
            Intrinsics.p("appUpdateManager");
            throw null;
        }
    }

    public AppUpdateCheckListener(CommunityPostActivity communityPostActivity) {
        this.activity = communityPostActivity;
    }
}
