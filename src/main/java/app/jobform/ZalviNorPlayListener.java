/*
 * Sends each click to the presenter's onSuspend handler; nothing else happens here.
 */
package app.jobform;

import android.view.View;

import com.belmetor.beltalix.jobform.ZalviNorActivity;

public final class ZalviNorPlayListener implements View.OnClickListener {
    public final ZalviNorActivity activity;

    public ZalviNorPlayListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getPresenter().onSuspend();
    }
}
