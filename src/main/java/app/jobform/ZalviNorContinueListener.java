/*
 * Sends each click to the presenter's onClear handler, looking the presenter up from the activity
 * at click time.
 */
package app.jobform;

import android.view.View;

import com.belmetor.beltalix.jobform.ZalviNorActivity;

public final class ZalviNorContinueListener implements View.OnClickListener {
    public final ZalviNorActivity activity;

    public ZalviNorContinueListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().onClear();
    }
}
