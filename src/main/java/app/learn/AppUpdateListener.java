/*
 * Reacts to a successful in-app update check from the Play Core library by offering the update
 * inside LearnActivity. When the returned info says an update is available and the flexible flow
 * is allowed, it shows a persistent snackbar in the activity's snack bar container. The snackbar's
 * UPDATE action hands the same info to InAppUpdateClickListener, and an analytics event is then
 * recorded. Any other result leaves the screen untouched.
 */
package app.learn;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.learn.LearnActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

public final class AppUpdateListener implements OnSuccessListener<AppUpdateInfo> {

    public final LearnActivity activity;

    public AppUpdateListener(LearnActivity learnActivity) {
        this.activity = learnActivity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        LearnActivity learnActivity = this.activity;
        Intrinsics.checkNotNullParameter(learnActivity, "this$0");
        // Both checks must pass, so an available update that allows only the immediate flow
        // produces no snackbar and no event.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            // Snackbar.LENGTH_INDEFINITE keeps the bar until it is dismissed or
            // its action is used.
            Snackbar snackbar = Snackbar.make(learnActivity.findViewById(R.id.snack_bar_container), "Update is Available", Snackbar.LENGTH_INDEFINITE);
            Intrinsics.checkNotNullExpressionValue(snackbar, "make(\n                  …ackbar.LENGTH_INDEFINITE)");
            snackbar.getView().setBackgroundColor(Color.parseColor("#223770"));
            snackbar.setAction("UPDATE", new InAppUpdateClickListener(learnActivity, appUpdateInfo));
            int color = ContextCompat.getColor(learnActivity, R.color.white);
            ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
            snackbar.show();
            // The event is logged after show(), once per offer displayed.
            ViewHelpersKt.trackLearnEvent(DeeplinkNudgeManager.INSTANCE, learnActivity, "InAppUpdateAvailable");
        }
    }
}
