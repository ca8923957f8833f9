/*
 * Closes the activity's popupDialog on click. A null dialog is skipped, so tapping before the
 * dialog exists has no effect.
 */
package app.community.message;

import android.app.Dialog;
import android.view.View;

import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;

public final class DismissPopupClickListener implements View.OnClickListener {
    public final CommunityUserMessageActivity activity;

    public DismissPopupClickListener(CommunityUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = activity.popupDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
