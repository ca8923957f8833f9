/*
 * Runs one tick of the presenter's resend countdown. At zero it asks the view to hide its dialog
 * and stops. Otherwise it lowers the count by one, shows the new value, and calls
 * startResendTimer.
 */
package app.login;

import app.login.contract.CourseDetailView;

import kotlin.jvm.internal.Intrinsics;

public final class OtpCountdownRunnable implements Runnable {

    public final LoginPresenter presenter;

    @Override
    public final void run() {
        LoginPresenter this$0 = this.presenter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only a count of exactly zero stops the countdown. Starting from 3, successive runs show
        // 2, 1 and 0, and the run that finds 0 calls hideDialog instead. A missing view skips the
        // display but does not stop the countdown.
        if (this$0.resendCountdown == 0) {
            CourseDetailView view = this$0.view;
            if (view == null) {
                return;
            }
            view.hideDialog();
            return;
        }
        // Tick down once, report the remaining count and schedule the next tick
        int i = this$0.resendCountdown;
        this$0.resendCountdown = i - 1;
        CourseDetailView view = this$0.view;
        if (view != null) {
            view.showResendTimer(this$0.resendCountdown);
        }
        this$0.startResendTimer();
    }

    public OtpCountdownRunnable(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }
}
