/*
 * Handles a refresh tap by asking the activity to hide its join popup; the view that was tapped is
 * ignored.
 */
package app.galtemex;

import android.view.View;

import com.belmetor.beltalix.galteMex.GalteMexActivity;

public final class WfhRefreshClickListener implements View.OnClickListener {
    public final GalteMexActivity activity;

    public WfhRefreshClickListener(GalteMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.hideJoinPopup();
    }
}
