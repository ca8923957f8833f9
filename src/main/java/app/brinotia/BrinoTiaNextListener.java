/*
 * Passes a tap on the next button straight to the activity's presenter through handleNext, with no
 * vibration, unlike the action and previous buttons.
 */
package app.brinotia;

import android.view.View;

import com.belmetor.beltalix.brinotia.BrinoTiaActivity;

/**
 * Listener for the next button click events
 */
public final class BrinoTiaNextListener implements View.OnClickListener {
    public final BrinoTiaActivity activity;

    public BrinoTiaNextListener(BrinoTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.getPresenter().handleNext();
    }
}
