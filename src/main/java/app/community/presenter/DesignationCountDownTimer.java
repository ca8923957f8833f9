/*
 * Hides the activity's uploaDesignationDialog two seconds after start() is called; the per-second
 * tick does nothing.
 */
package app.community.presenter;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.belmetor.beltalix.community.CommunityPostActivity;

public final class DesignationCountDownTimer extends CountDownTimer {
    public final CommunityPostActivity activity;

    @Override
    public void onFinish() {
        Dialog dialog = this.activity.uploaDesignationDialog;
        dialog.hide();
    }

    @Override
    public void onTick(long p0) {
    }

    public DesignationCountDownTimer(CommunityPostActivity communityPostActivity) {
        // 2000 ms in total with a 1000 ms tick interval; only onFinish acts.
        super(2000, 1000);
        this.activity = communityPostActivity;
    }
}
