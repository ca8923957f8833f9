/*
 * Handles a tap on the previous button by giving a 30 ms vibration when the activity has a
 * vibrator, then calling the presenter's addPrevButtonListner.
 */
package app.brinotia;

import android.os.Vibrator;
import android.view.View;

import com.belmetor.beltalix.brinotia.BrinoTiaActivity;

/**
 * Listener for the previous button click events
 */
public final class BrinoTiaPrevListener implements View.OnClickListener {
    public final BrinoTiaActivity activity;

    public BrinoTiaPrevListener(BrinoTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Vibrator vibrator = activity.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(30L);
        }
        activity.getPresenter().addPrevButtonListner();
    }
}
