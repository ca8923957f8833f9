/*
 * One-way swap of two linear layouts on a tap: the first is hidden and the second shown, each only
 * if not null, so repeated taps leave the same state.
 */
package app.community.presenter;

import android.view.View;
import android.widget.LinearLayout;

/** Click listener to swap layout */
public final class LayoutSwapClickListener implements View.OnClickListener {

  private final LinearLayout firstView;
  private final LinearLayout secondView;

    public LayoutSwapClickListener(LinearLayout firstView, LinearLayout secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onClick(View v) {
        if (firstView != null) {
            firstView.setVisibility(View.GONE);
        }
        if (secondView != null) {
            secondView.setVisibility(View.VISIBLE);
        }
    }
}
