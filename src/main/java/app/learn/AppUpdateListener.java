package app.learn;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.learn.LearnActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;

import j.j.a.g.a.a.a_2;
import j.j.a.g.a.i.c;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows an indefinite update snackbar on LearnActivity when the result passes both checks on the
 * update info; otherwise it does nothing.
 */
public final class AppUpdateListener implements c {

    public final LearnActivity activity;

    public AppUpdateListener(LearnActivity learnActivity) {
        this.activity = learnActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        LearnActivity learnActivity = this.activity;
        // Casting to a_2 throws ClassCastException if the result is any other type.
        a_2 appUpdateInfo = (a_2) obj;
        int i = LearnActivity.defaultValue;
        Intrinsics.g(learnActivity, "this$0");
        if (appUpdateInfo.p() == 2 && appUpdateInfo.m(0)) {
            // A duration of -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until dismissed or
            // its action is used.
            Snackbar snackbar = Snackbar.make(learnActivity.findViewById(R.id.snack_bar_container), "Update is Available", -2);
            Intrinsics.f(snackbar, "make(\n                  …ackbar.LENGTH_INDEFINITE)");
            snackbar.c.setBackgroundColor(Color.parseColor("#223770"));
            snackbar.setAction("UPDATE", new InAppUpdateClickListener(learnActivity, appUpdateInfo));
            int color = ContextCompat.getColor(learnActivity, R.color.white);
            ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(color);
            snackbar.l();
            // The event is recorded only when the snackbar branch runs.
            ViewHelpersKt.trackLearnEvent(DeeplinkNudgeManager.INSTANCE, learnActivity, "InAppUpdateAvailable");
        }
    }
}
