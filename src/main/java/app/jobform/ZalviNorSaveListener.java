/*
 * Sends each click to the presenter's onLoad handler, the same call the close listener makes.
 */
package app.jobform;

import android.view.View;

import com.belmetor.beltalix.jobform.ZalviNorActivity;

public final class ZalviNorSaveListener implements View.OnClickListener {
    public final ZalviNorActivity activity;

    public ZalviNorSaveListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().onLoad();
    }
}
