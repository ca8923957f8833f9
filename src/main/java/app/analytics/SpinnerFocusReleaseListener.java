/*
 * One-time window focus listener for a spinner. The first time the window gains focus, it clears
 * the spinner's focus and unregisters itself; when the window loses focus, it does nothing and
 * stays registered.
 */
package app.analytics;

import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

public final /* synthetic */ class SpinnerFocusReleaseListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final /* synthetic */ AppCompatSpinner f$0;

    public /* synthetic */ SpinnerFocusReleaseListener(AppCompatSpinner appCompatSpinner) {
        this.f$0 = appCompatSpinner;
    }


    public void onWindowFocusChanged(boolean z) {
        AppCompatSpinner appCompatSpinner = this.f$0;
        if (z) {
            appCompatSpinner.clearFocus();
            ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Once removed, later focus gains leave the spinner's focus alone.
                viewTreeObserver.removeOnWindowFocusChangeListener(this);
            }
        }
    }
}
