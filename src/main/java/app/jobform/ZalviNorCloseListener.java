/*
 * Sends each click on the attached view to the presenter's onLoad handler, which the save listener
 * calls as well.
 */
package app.jobform;

import android.view.View;

import com.belmetor.beltalix.jobform.ZalviNorActivity;

public final class ZalviNorCloseListener implements View.OnClickListener {
    public final ZalviNorActivity activity;

    public ZalviNorCloseListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().onLoad();
    }
}
