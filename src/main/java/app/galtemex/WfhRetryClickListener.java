/*
 * Handles a retry tap by asking the activity to hide its join popup, exactly as
 * WfhRefreshClickListener does.
 */
package app.galtemex;

import android.view.View;

import com.belmetor.beltalix.galteMex.GalteMexActivity;

public final class WfhRetryClickListener implements View.OnClickListener {
    public final GalteMexActivity activity;

    public WfhRetryClickListener(GalteMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.hideJoinPopup();
    }
}
