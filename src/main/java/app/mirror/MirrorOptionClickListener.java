/*
 * Sends the mirror task activity to its practice start screen on any click. It ignores the clicked
 * view and logs no event.
 */
package app.mirror;

import android.view.View;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

public final class MirrorOptionClickListener implements View.OnClickListener {
    public final MirrorTaskActivity activity;

    public MirrorOptionClickListener(MirrorTaskActivity mirrorTaskActivity) {
        this.activity = mirrorTaskActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showPracticeStart();
    }
}
