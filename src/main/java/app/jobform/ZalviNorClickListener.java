/*
 * Passes each tap on to the presenter's onClear; the tapped view argument is ignored.
 */
package app.jobform;

import android.view.View;

import com.belmetor.beltalix.jobform.ZalviNorActivity;

public final class ZalviNorClickListener implements View.OnClickListener {
    /**
     * Used only to reach the presenter when a tap comes in.
     */
    public final ZalviNorActivity activity;

    public ZalviNorClickListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.getPresenter().onClear();
    }
}
