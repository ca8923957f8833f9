/*
 * Tap handler bound to a learn activity; it ignores which view was clicked.
 */
package app.learn;

import android.view.View;

import com.belmetor.beltalix.learn.LearnActivity;

/**
 * Calls openBeldeTor before dismissing myDialog. myDialog must already be set.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final LearnActivity activity;

    @Override
    public final void onClick(View view) {
        LearnActivity activity = this.activity;
        activity.openBeldeTor();
        // A null myDialog throws here, after openBeldeTor has already run.
        activity.myDialog.dismiss();
    }

    public DismissDialogClickListener(LearnActivity activity) {
        this.activity = activity;
    }
}
