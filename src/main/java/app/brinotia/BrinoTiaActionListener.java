/*
 * Handles a tap on the primary action button by giving a 30 ms vibration when the activity has a
 * vibrator, then passing the tap on to the activity's presenter through handleAction.
 */
package app.brinotia;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.brinotia.BrinoTiaActivity;

/**
 * Listener for the primary action button click events
 */
public final class BrinoTiaActionListener implements View.OnClickListener {
    public final BrinoTiaActivity activity;

    public BrinoTiaActionListener(BrinoTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Vibrator vibrator = activity.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(30L);
        }
        activity.getPresenter().handleAction();
    }
}
