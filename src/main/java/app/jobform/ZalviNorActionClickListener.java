/*
 * Passes each tap on to the presenter's onLoad and makes no view changes of its own.
 */
package app.jobform;

import android.view.View;

import com.belmetor.beltalix.jobform.ZalviNorActivity;

public final class ZalviNorActionClickListener implements View.OnClickListener {
    /**
     * Only its presenter is used, and it is fetched again on each tap.
     */
    public final ZalviNorActivity activity;

    public ZalviNorActionClickListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.getPresenter().onLoad();
    }
}
