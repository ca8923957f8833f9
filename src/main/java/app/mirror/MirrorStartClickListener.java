/*
 * Starts the mirror task's video flow through the activity on every click, holding only the
 * activity given at construction.
 */
package app.mirror;

import android.view.View;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

public final class MirrorStartClickListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;

    public MirrorStartClickListener(MirrorTaskActivity mirrorTaskActivity) {
        activity = mirrorTaskActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startWithVideo();
    }
}
