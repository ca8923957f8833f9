package app.analytics;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Opens the spinner's list when it takes focus, and lets it give the focus up again once the list
 * is closed and the window has the focus back.
 */
public final class SpinnerFocusListener implements View.OnFocusChangeListener {
    public final AppCompatSpinner spinner;

    public SpinnerFocusListener(AppCompatSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            spinner.performClick();
            spinner.getViewTreeObserver().addOnWindowFocusChangeListener(new SpinnerFocusReleaseListener(spinner));
        }
    }
}
